package com.valvatro.driver

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Global
import driverapi.DriverApiStub
import java.net.URI
import java.time.Duration
import java.nio.file.Paths
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the screen tests: the app runs under Robolectric against the stub driver API, which is
 * put back to its seed data before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private var server: DriverApiStub? = null

        val stub: DriverApiStub
            get() = server ?: DriverApiStub(Paths.get("stubs/driver-api/seed.json"),
                URI(System.getProperty("api.base.url")).port).also { server = it }

        fun stopStub() {
            server?.stop()
            server = null
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetStub() {
        stub.reset()
    }

    fun pref(key: String): String = Global.getStringFromSharedPref(app, key)

    /** Saves a signed-in driver and the store's currency, as sign-in and the splash do. */
    fun signIn(driverId: String, firstName: String, email: String) {
        Global.saveStringInSharedPref(app, Constants.PREFS_CURRENCY_EN, "KD")
        Global.saveStringInSharedPref(app, Constants.PREFS_USER_ID, driverId)
        Global.saveStringInSharedPref(app, Constants.PREFS_USER_FIRST_NAME, firstName)
        Global.saveStringInSharedPref(app, Constants.PREFS_USER_EMAIL, email)
        Global.saveStringInSharedPref(app, Constants.PREFS_isUSER_LOGGED_IN, "yes")
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }

    /** Runs the main looper, with time passing, until the condition holds, as answers from the stub arrive. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The next activity the given one started, checked to be of the expected type. */
    fun nextStarted(from: Activity, type: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component}")
        return intent
    }

    /** Lays a list out on a tall page, so that every row it holds is bound. */
    fun layOut(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun snackbar(root: View): String? =
        root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Waits for the snackbar text, then lets it run its course, as a snackbar that replaces one still
     * showing can stall under Robolectric.
     */
    fun waitForSnackbar(activity: Activity, text: String) {
        waitFor("snackbar '$text' in ${snackbar(activity.window.decorView)}") { snackbar(activity.window.decorView) == text }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitFor("snackbar '$text' to go") { snackbar(activity.window.decorView) == null }
    }

    /** Taps the positive or negative button of the latest Global.showAlert. */
    fun answerAlert(yes: Boolean) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(if (yes) R.id.txtPositive else R.id.txtNegative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
