/*
 * Drives the account flows end to end through the app's pages. These are sign-up with the mailed
 * code, refused logins, password reset and change, picking a country, profile edits, account
 * deletion, and refused codes and nicknames. Every test starts from phone(), and most then call
 * signUp and logIn from PhoneSession. Each step is followed by await, which lets the app run until
 * a page or text shows up, because the server answers on its own threads. Results are read from
 * the screen texts, the beans the app saved in SharedPreferences, FamilyManager's home and the app
 * server's stored codes.
 */
package com.smart.app.activity.account

import com.smart.app.activity.MainActivity
import com.smart.app.activity.user.UserInfoActivity
import com.smart.app.family.FamilyManager
import com.smart.app.login.UserSave
import com.smart.common.login.melvotix.User
import com.smart.common.utils.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppRunner
import java.io.File

/**
 * The account jobs (log out is MoreTest's) as a person runs them from the start: the app's own pages, the app-server
 * replacement and the SDK stand-in. Each test signs up its own account.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest : PhoneSession() {
    @Test
    fun registerWithTheMailedCodeThenLogInReachesAHome() {
        val d = phone()
        signUp(d, "reg@example.com", "abc12345")
        // Back on the login page with the new account filled in.
        await(d) { d.top is LoginActivity }
        await(d) { d.texts().contains("[field] reg@example.com") }
        logIn(d, "reg@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        // After the login, both saved beans, "user" and "save_user", must name the new address.
        val user = SharedPreferencesUtil.getBean(d.app, "user", User::class.java)
        assertEquals("reg@example.com", user.user_email)
        assertEquals("reg@example.com", SharedPreferencesUtil.getBean(d.app, "save_user", UserSave::class.java).userAccount)
        // The default is true, so this passes only when the flag was stored as false, not when it
        // is merely absent.
        assertFalse(SharedPreferencesUtil.getBoolean(d.app, "isTokenExpired", true))
        // A current home in FamilyManager shows the login went on to load a home, not just to open
        // the main page.
        assertNotNull(FamilyManager.getInstance().currentHome)
    }

    @Test
    fun wrongPasswordAndUnknownAccountAreRefused() {
        val d = phone()
        signUp(d, "wrong@example.com", "abc12345")
        // Right account with the wrong password: the page stays and shows the retry message.
        logIn(d, "wrong@example.com", "abc99999")
        await(d) { d.top is LoginActivity }
        await(d) { d.texts().contains(d.app.getString(com.smart.common.R.string.register_wrong_password_retry)) }
        // An address that was never signed up gets the account-missing text instead. It is matched
        // by its start because the shown line may continue past the string.
        logIn(d, "nobody@example.com", "abc12345")
        await(d) { d.top is LoginActivity }
        await(d) { d.texts().any { it.startsWith(d.app.getString(com.smart.app.R.string.register_account_not_exist)) } }
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        val d = phone()
        signUp(d, "forgot@example.com", "abc12345")
        d.tap(string(d, com.smart.app.R.string.login_forget_password))
        await(d) { d.top is PasswordResetActivity }
        d.tap(string(d, com.smart.app.R.string.register_btn_get_code))
        // The server's code this time begins with a zero, as four-digit codes can.
        val code = "0" + code(d, "forgot@example.com", "passwd").substring(1)
        // The leading-zero code is written into the server's code map under "account/use", so the
        // server checks the value typed below. For example, a mailed 4821 becomes 0821. The write
        // holds AppServer's class lock so that it cannot interleave with a request the server is
        // answering.
        synchronized(appserver.AppServer::class.java) {
            // CODES is a static field of appserver.Accounts, opened by reflection, which is why
            // get is called with null.
            val codes = Class.forName("appserver.Accounts").getDeclaredField("CODES").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (codes.get(null) as MutableMap<String, String>)["forgot@example.com/passwd"] = code
        }
        d.type(string(d, com.smart.app.R.string.register_placeholder_code), code)
        d.type(string(d, com.smart.app.R.string.reset_placeholder_new_password), "new12345")
        // The page title has the same text; the tap acts on the button.
        assertTrue(d.tap(string(d, com.smart.app.R.string.reset_password)))
        // A successful reset returns to login, where only the new password is tried.
        await(d) { d.top is LoginActivity }
        logIn(d, "forgot@example.com", "new12345")
        await(d) { d.top is MainActivity }
    }

    @Test
    fun aPickedCountryComesBackToTheRegisterPage() {
        val d = phone()
        d.tap(string(d, com.smart.app.R.string.android_login_btn_register))
        // Tapping the shown country "United States" opens the list. Argentina showing means the
        // full list is up before the search is typed.
        d.tap("United States")
        await(d) { d.texts().contains("Argentina") }
        // "Germ" in the search field narrows the list so that Germany can be tapped.
        d.type(string(d, com.smart.app.R.string.common_search), "Germ")
        await(d) { d.texts().contains("Germany") }
        d.tap("Germany")
        // #btn_ok confirms the pick, and the register page must then show Germany.
        d.tap("#btn_ok")
        await(d) { d.top is RegisterActivity }
        await(d) { d.texts().contains("Germany") }
        // The agreement's name in the consent line is a link: the privacy dialog opens on its tab.
        d.tap(string(d, com.smart.app.R.string.android_register_user_agreement))
        // The dialog is found by its "privacy" tag in the register page's fragment manager. The
        // link must select the first tab, position 0.
        val privacy = (d.top as RegisterActivity).supportFragmentManager.findFragmentByTag("privacy") as com.smart.app.view.PrivacyDialog
        assertEquals(0, privacy.requireView().findViewById<com.google.android.material.tabs.TabLayout>(com.smart.app.R.id.tab_layout_privacy).selectedTabPosition)
    }

    @Test
    fun changedPasswordLogsOutAndTheNewOneLogsIn() {
        val d = phone()
        signUp(d, "change@example.com", "abc12345")
        logIn(d, "change@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        d.tap("user icon")
        // The password change page mails a "passwd" code, the same use as the reset page.
        d.tap("#r_password")
        d.tap(string(d, com.smart.app.R.string.register_btn_get_code))
        d.type(string(d, com.smart.app.R.string.register_placeholder_code), code(d, "change@example.com", "passwd"))
        d.type(string(d, com.smart.app.R.string.reset_placeholder_new_password), "changed12")
        // The page title has the same text; the tap acts on the button.
        assertTrue(d.tap(string(d, com.smart.app.R.string.reset_password)))
        // After the change is confirmed, the session ends and LoginActivity comes up; only the
        // changed password is tried there.
        d.tap("#btn_ok")
        await(d) { d.top is LoginActivity }
        logIn(d, "change@example.com", "changed12")
        await(d) { d.top is MainActivity }
    }

    @Test
    fun profileTakesANewNicknameAndAvatar() {
        val d = phone()
        signUp(d, "profile@example.com", "abc12345")
        logIn(d, "profile@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        d.tap("user icon")
        await(d) { d.top is UserInfoActivity }
        d.tap("#r_nick_name")
        d.type("#et_nick_name", "Alice")
        d.tap("#btn_ok")
        await(d) { d.top is UserInfoActivity }
        // The user page shows the new name under #tv_nackname, and the stored "user" bean must
        // hold it too.
        await(d) { d.texts().contains("Alice  #tv_nackname") }
        assertEquals("Alice", SharedPreferencesUtil.getBean(d.app, "user", User::class.java).user_nickname)

        d.tap("#r_user_icon")
        d.tap("#r_album")
        // The album pick is given a real PNG, a screenshot that picture writes to the cache
        // directory.
        d.pick(picture(d))
        d.tap(string(d, com.smart.app.R.string.common_confirm))
        await(d) { d.top is UserInfoActivity }
        // The avatar counts as uploaded once user_head is a URL under the app server's
        // /files/head/ path. The null-safe call with == true keeps the poll going while user_head
        // is unset.
        await(d) { SharedPreferencesUtil.getBean(d.app, "user", User::class.java).user_head?.startsWith(appserver.AppServer.url() + "/files/head/") == true }
    }

    @Test
    fun thePictureDialogClosesOnCancelWhileOffline() {
        val d = phone()
        signUp(d, "offline@example.com", "abc12345")
        logIn(d, "offline@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        d.tap("user icon")
        await(d) { d.top is UserInfoActivity }
        d.tap("#r_user_icon")
        // The network goes off after the picture dialog is open, so cancelling has to work without
        // any network.
        com.smart.app.SignedInHome.online(d, false)
        assertTrue(d.tap("#r_take_cancel"))
        // No window may still hold r_take_cancel, so the dialog is gone, not just out of view.
        assertTrue(d.windows().none { it.findViewById<android.view.View>(com.smart.app.R.id.r_take_cancel) != null })
    }

    @Test
    fun deletedAccountLogsOutAndSigningInAgainStopsTheDeletion() {
        val d = phone()
        signUp(d, "delete@example.com", "abc12345")
        logIn(d, "delete@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        d.tap("user icon")
        d.tap("#r_delete_account")
        // The deletion takes #btn_delete_account and then #btn_ok, and the session ends on
        // LoginActivity.
        d.tap("#btn_delete_account")
        d.tap("#btn_ok")
        await(d) { d.top is LoginActivity }
        // Logging in with the same password still works while the deletion is pending.
        logIn(d, "delete@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        // The home tells it when it opens after the version check, on the next start of the app (after the news).
        d.close()
        d.launchApp()
        d.waitFor(3.0)
        // Each poll first taps #ad_close_iv to close the news, which can cover home, then looks
        // for the deletion-stopped text.
        await(d) { d.tap("#ad_close_iv"); d.texts().any { it.startsWith(string(d, com.smart.app.R.string.common_account_delete_stop)) } }
    }

    @Test
    fun aWrongCodeIsRefusedAndNoAccountIsMade() {
        val d = phone()
        d.tap(string(d, com.smart.app.R.string.android_login_btn_register))
        d.type(string(d, com.smart.app.R.string.login_placeholder_email), "badcode@example.com")
        d.tap(string(d, com.smart.app.R.string.register_btn_get_code))
        // The typed code always differs from the mailed one: if the server mailed 1111 the test
        // sends 2222, otherwise it sends 1111.
        val wrong = if (code(d, "badcode@example.com", "reg") == "1111") "2222" else "1111"
        d.type(string(d, com.smart.app.R.string.register_placeholder_code), wrong)
        d.type(string(d, com.smart.app.R.string.login_placeholder_password), "abc12345")
        d.tap(string(d, com.smart.app.R.string.register_action))
        // The first register tap, made before the privacy box is ticked, only brings up the
        // consent tip.
        await(d) { d.texts().contains(string(d, com.smart.app.R.string.register_tip_unselect_contact)) }
        d.tap("privacy")
        d.tap(string(d, com.smart.app.R.string.register_action))
        // With privacy ticked, the server's refusal of the code comes back as a toast, which
        // lastToast reads.
        await(d) { lastToast() == d.app.getString(com.smart.common.R.string.common_code_invalid_retry) }
        assertTrue(d.top is RegisterActivity)
        d.back()
        // Logging in with the address afterwards gets the account-missing text, showing that no
        // account was made.
        logIn(d, "badcode@example.com", "abc12345")
        await(d) { d.texts().any { it.startsWith(d.app.getString(com.smart.app.R.string.register_account_not_exist)) } }
    }

    @Test
    fun aTooLongNicknameIsRefusedBeforeItIsSent() {
        val d = phone()
        signUp(d, "longname@example.com", "abc12345")
        logIn(d, "longname@example.com", "abc12345")
        await(d) { d.top is MainActivity }
        d.tap("user icon")
        d.tap("#r_nick_name")
        // "A name of sixteen" is 17 characters, and the user page refuses it with the
        // maximum-length tip.
        d.type("#et_nick_name", "A name of sixteen")
        d.tap("#btn_ok")
        await(d) { d.texts().any { it.contains(string(d, com.smart.app.R.string.device_area_rename_maximum)) } }
        // Nothing was sent: the saved user keeps the nickname the server gave it.
        assertEquals("longname@example.com", SharedPreferencesUtil.getBean(d.app, "user", User::class.java).user_nickname)
    }
    /** The text of the last toast (the app's toasts are a text in a layout of their own). */
    private fun lastToast(): String? {
        // text searches depth first: a TextView gives its text, a ViewGroup gives the first child
        // text found, and anything else gives null.
        fun text(v: android.view.View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        // ShadowToast.getLatestToast is Robolectric's record of the last toast shown. With no
        // toast, or a toast with no view, the result is null.
        return text(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)
    }

    /** A picture in the phone's storage: a screenshot of the page on top. */
    private fun picture(d: AppDriver): File = d.screenshot(File(d.app.cacheDir, "picked.png"))
}
