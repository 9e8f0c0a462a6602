/*
 * Tests of the splash screen: the defaults it saves, the delay before it opens login or home, and
 * the first-run language choice that holds it back. chooseLanguageBefore marks the choice as
 * already made, so the first two tests go straight to the delay.
 */
package com.valvatro.driver

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Global
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.login.activity.LoginActivity
import com.valvatro.driver.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTest() {

    private fun chooseLanguageBefore() = Global.saveStringInSharedPref(app, Constants.PREFS_isLangSelectionShown, "yes")

    @Test
    fun startSavesDefaultsAndOpensLoginWhenSignedOut() {
        chooseLanguageBefore()
        val splash = start(SplashActivity::class.java)
        // AppController derived the language from the (English) device language.
        assertEquals("en", pref(Constants.PREFS_APP_LANG))
        // An English device is expected to get country code KW and currency KD saved.
        assertEquals("KW", pref(Constants.PREFS_COUNTRY_CODE))
        assertEquals("KD", pref(Constants.PREFS_CURRENCY_EN))
        // The switch falls between 2.9 and 3.1 seconds: nothing has started after 2900 ms, and
        // login has started once 200 ms more have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        nextStarted(splash, LoginActivity::class.java)
    }

    @Test
    fun startOpensHomeWhenSignedIn() {
        chooseLanguageBefore()
        signIn("101", "Ahmad", "ahmad@driver.example")
        val splash = start(SplashActivity::class.java)
        // A signed-in driver is sent to home after the same 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        nextStarted(splash, HomeActivity::class.java)
    }

    @Test
    fun firstStartShowsLanguageChoiceAndArabicOpensLoginInArabic() {
        val splash = start(SplashActivity::class.java)
        // Without the saved choice, even 4 seconds, longer than the delay, start nothing, and the
        // language panel shows instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.linLanguage).visibility)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())

        splash.findViewById<View>(R.id.linArabic).performClick()
        // Picking Arabic saves "ar", marks the choice as shown and opens login, which is expected
        // to show Arabic text and lay out right to left.
        assertEquals("ar", pref(Constants.PREFS_APP_LANG))
        assertEquals("yes", pref(Constants.PREFS_isLangSelectionShown))
        val login = start(LoginActivity::class.java, nextStarted(splash, LoginActivity::class.java))
        assertEquals("تسجيل الدخول", login.findViewById<TextView>(R.id.txtToolbarHeader).text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, login.window.decorView.layoutDirection)
    }
}
