package com.smart.app.activity.account

import android.Manifest
import com.smart.app.SignedInHome
import com.smart.common.config.DataHolder
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import start.AppDriver

/** A test that runs the app as on a phone and signs up and logs in through its pages. */
abstract class PhoneSession {
    protected var driver: AppDriver? = null

    @After
    fun closeApp() {
        driver?.close()
    }

    /** The app started as on a phone: permissions allowed, online, the app server running. */
    protected fun phone(): AppDriver {
        // A fresh start, as after a restart of the phone: no cloud session and no code countdown
        // left in memory by an earlier test.
        val d = SignedInHome.phone(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA)
        for (use in listOf("reg", "passwd")) {
            DataHolder.getInstance().reMove("verification_count_time$use")
            DataHolder.getInstance().reMove("verification_account$use")
        }
        DataHolder.getInstance().reMove("login_account")
        // What the ended session set off in the earlier test's pages (a re-login page) is not this start's.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        while (shadowOf(d.app).nextStartedActivity != null) continue
        d.launchApp()
        d.waitFor(3.0)
        driver = d
        return d
    }

    /** Registers through the register page with the code the server mailed; ends on the login page. */
    protected fun signUp(d: AppDriver, account: String, password: String) {
        d.tap(string(d, com.smart.app.R.string.android_login_btn_register))
        d.type(string(d, com.smart.app.R.string.login_placeholder_email), account)
        d.tap(string(d, com.smart.app.R.string.register_btn_get_code))
        d.type(string(d, com.smart.app.R.string.register_placeholder_code), code(d, account, "reg"))
        d.type(string(d, com.smart.app.R.string.login_placeholder_password), password)
        d.tap("privacy")
        d.tap(string(d, com.smart.app.R.string.register_action))
        await(d) { d.top is LoginActivity }
    }

    protected fun logIn(d: AppDriver, account: String, password: String) = SignedInHome.typeLogIn(d, account, password)

    /** The code in the mail the server sent to the account for [use] ("reg" or "passwd"). */
    protected fun code(d: AppDriver, account: String, use: String): String {
        await(d) { appserver.AppServer.lastMail(account)?.contains(" $use ") == true }
        return Regex("\\d{4}").findAll(appserver.AppServer.lastMail(account)!!).last().value
    }

    /** Lets the app run until [done] (the server answers on threads of its own), for at most 20 s. */
    protected fun await(d: AppDriver, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) d.waitFor(0.2)
        assertTrue("${d.top?.javaClass?.simpleName}: ${d.texts()}", done())
    }

    protected fun string(d: AppDriver, id: Int): String = d.app.getString(id)
}
