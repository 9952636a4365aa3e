/*
 * Opens help screens from the signed-in home drawer and checks what each row hands to the world
 * outside the app or which page it shows. Mail and dial intents are read from the driver's outside
 * list, and a long press is checked on the system clipboard. Web views are checked through the
 * "[web page] url" text the driver reports. The last test signs in with another country code to
 * show that the drawer then leaves out the warranty row.
 */
package com.smart.app.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.WebsiteWarrantyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppDriver;
import start.AppRunner;

/** Contact us, support pages, the website and warranty pages, from the home drawer (the voice assistant guide is in MoreTest). */
@RunWith(AppRunner.class)
public class HelpPagesTest {

    @Test
    public void contactUsMailsCopiesAndCalls() {
        AppDriver d = SignedInHome.open("help1@example.com");
        d.getOutside().clear(); // home asks for the notification permission: left unanswered
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_contact_us));
        assertEquals(ContactUsDetailActivity.class, d.getTop().getClass());

        // The mail intent is expected as the first outside entry, which is why the list was
        // cleared above.
        assertTrue(d.tap("#ll_support"));
        // The outside entry is a chooser; the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent mail = d.getOutside().remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // A long press on the product row copies its address instead of starting a mail.
        assertTrue(d.hold("#ll_product"));
        ClipboardManager clipboard = (ClipboardManager) d.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("products@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The phone list comes from the server, for the app's language.
        assertTrue(d.tap("#ll_go_call"));
        assertEquals(ContactUsActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("United Kingdom +44 20 7946 0100  #tv_contact"));
        // The German entry sent by the server must be filtered out, so only the rows for the app's
        // language reach the list.
        assertFalse(d.texts(d.screen()).contains("Deutschland +49 30 555 0100  #tv_contact"));
        assertTrue(d.tap("#iv_call_phone"));
        // The call button first asks for confirmation; the dial intent only goes out after this
        // tap.
        assertTrue(d.tap("#btn_sure"));
        Intent dial = d.getOutside().remove(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 800 555 0100", dial.getDataString());
    }

    @Test
    public void supportOpensItsPagesAndFeedback() {
        AppDriver d = SignedInHome.open("help2@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.sidebar_support));
        assertEquals(SupportActivity.class, d.getTop().getClass());
        assertTrue(d.tap("#rl_tutorial"));
        assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
        // The tutorial row opens the app's web page activity on the bundled manual page.
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/manuals.html"));
        // Back to the support screen, whose feedback row is tried next.
        d.back();
        assertTrue(d.tap("#ll_go_feedback"));
        assertEquals(FeedBackVtActivity.class, d.getTop().getClass());
    }

    @Test
    public void websiteAndWarrantyPages() {
        AppDriver d = SignedInHome.open("help4@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_website));
        // The website row opens a bundled page even though the top activity is not checked here.
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/website.html"));
        d.back();
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_warranty_extension));
        assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/warranty.html"));
    }

    @Test
    public void noWarrantyRowOutsideCountryCodeOne() {
        // Launches with country code 49 instead of going through open, so the drawer is built for
        // that country.
        AppDriver d = SignedInHome.logIn(SignedInHome.launch("help5@example.com", "49"), "help5@example.com");
        // Tapping "menu" opens the drawer so its rows can be read without choosing one.
        assertTrue(d.tap("menu"));
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_website)));
        assertFalse(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_warranty_extension)));
    }
}
