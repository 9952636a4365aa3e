package com.smart.app.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.smart.app.R;
import com.smart.app.activity.HomeUser;
import com.smart.app.activity.VoiceServiceActivity;
import com.smart.app.activity.WebsiteWarrantyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppDriver;
import start.AppRunner;

/** Jobs 21 to 24: contact us, support pages, voice assistants, the website and warranty pages, from the home drawer. */
@RunWith(AppRunner.class)
public class HelpPagesTest {

    @Test
    public void contactUsMailsCopiesAndCalls() {
        AppDriver d = HomeUser.signIn("help1@example.com", "1");
        HomeUser.drawer(d, R.string.common_contact_us);
        assertEquals(ContactUsDetailActivity.class, d.getTop().getClass());

        assertTrue(d.tap("#ll_support"));
        Intent mail = d.getOutside().remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(d.hold("#ll_product"));
        ClipboardManager clipboard = (ClipboardManager) d.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("products@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The phone list comes from the server, for the app's language.
        assertTrue(d.tap("#ll_go_call"));
        assertEquals(ContactUsActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("United Kingdom +44 20 7946 0100  #tv_contact"));
        assertFalse(d.texts(d.screen()).contains("Deutschland +49 30 555 0100  #tv_contact"));
        assertTrue(d.tap("#iv_call_phone"));
        assertTrue(d.tap("#btn_sure"));
        Intent dial = d.getOutside().remove(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 800 555 0100", dial.getDataString());
    }

    @Test
    public void supportOpensItsPagesAndFeedback() {
        AppDriver d = HomeUser.signIn("help2@example.com", "1");
        HomeUser.drawer(d, R.string.sidebar_support);
        assertEquals(SupportActivity.class, d.getTop().getClass());
        assertTrue(d.tap("#rl_tutorial"));
        assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/manuals.html"));
        d.back();
        assertTrue(d.tap("#ll_go_feedback"));
        assertEquals(FeedBackVtActivity.class, d.getTop().getClass());
    }

    @Test
    public void voiceAssistantGuideInTheAppLanguage() {
        AppDriver d = HomeUser.signIn("help3@example.com", "1");
        HomeUser.drawer(d, R.string.common_voice_control);
        assertEquals(VoiceServiceActivity.class, d.getTop().getClass());
        assertTrue(d.tap("#r_voice_google"));
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/google_assistant.html?lang=en"));
    }

    @Test
    public void websiteAndWarrantyPages() {
        AppDriver d = HomeUser.signIn("help4@example.com", "1");
        HomeUser.drawer(d, R.string.common_website);
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/website.html"));
        d.back();
        HomeUser.drawer(d, R.string.common_warranty_extension);
        assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/warranty.html"));
    }

    @Test
    public void noWarrantyRowOutsideCountryCodeOne() {
        AppDriver d = HomeUser.signIn("help5@example.com", "49");
        assertTrue(d.tap("menu"));
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_website)));
        assertFalse(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_warranty_extension)));
    }
}
