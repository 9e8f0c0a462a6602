/*
 * Robolectric tests of the login screen: a successful sign-in and what it saves, the field checks
 * in their order, server and connection errors, the password eye toggle, the forgot-password
 * bottom sheet, and the language switch. signInWith fills both fields and presses sign in, and the
 * outcome is read from saved preferences, the next started activity or a snackbar.
 * openForgotPassword waits until the sheet's dialog is showing, so its views exist before a test
 * touches them.
 */
package com.valvatro.driver

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /**
     * Both fields are set on every call, so text from an earlier attempt never carries into the
     * next one.
     */
    private fun signInWith(login: LoginActivity, username: String, password: String) {
        login.findViewById<EditText>(R.id.edtEmail).setText(username)
        login.findViewById<EditText>(R.id.edtPassword).setText(password)
        login.findViewById<View>(R.id.txtSignIn).performClick()
    }

    @Test
    fun signInSavesTheDriverAndOpensHome() {
        // A name of three words keeps all that follows the first word as the last name.
        stub.driver("101")!!.addProperty("name", "Ahmad Bin Saleh")
        val login = start(LoginActivity::class.java)
        signInWith(login, "ahmad", "secret1")
        // Home opens only after the sign-in request returns, so the test waits for any started
        // activity and then checks that it is home.
        waitFor("home") { shadowOf(login).peekNextStartedActivity() != null }
        nextStarted(login, HomeActivity::class.java)
        assertEquals("yes", pref(Constants.PREFS_isUSER_LOGGED_IN))
        assertEquals("101", pref(Constants.PREFS_USER_ID))
        assertEquals("Ahmad", pref(Constants.PREFS_USER_FIRST_NAME))
        assertEquals("Bin Saleh", pref(Constants.PREFS_USER_LAST_NAME))
        assertEquals("ahmad@driver.example", pref(Constants.PREFS_USER_EMAIL))
        // The licence number and civil id are not typed into the form, so these values come from
        // the driver record the sign-in returned.
        assertEquals("KW-55101", pref(Constants.PREFS_USER_LICENSE_NUMBER))
        assertEquals("289010112345", pref(Constants.PREFS_USER_CIVIL_ID))
    }

    @Test
    fun signInChecksFieldsInOrderThenShowsTheServersAnswer() {
        val login = start(LoginActivity::class.java)
        // An empty username is reported first even though the password here is valid.
        signInWith(login, "", "secret1")
        waitForSnackbar(login, "Please enter your username")
        signInWith(login, "ahmad", "")
        waitForSnackbar(login, "Please enter your password")
        // "short" has five characters, one under the six-character minimum, so it fails locally;
        // "wrong-password" passes that check and is then refused by the server.
        signInWith(login, "ahmad", "short")
        waitForSnackbar(login, "Password must be at least 6 characters")
        signInWith(login, "ahmad", "wrong-password")
        waitForSnackbar(login, "Invalid username or password")
        assertNull(shadowOf(login).peekNextStartedActivity())
        // A failed sign-in saves nothing, so the logged-in flag is still empty rather than "no".
        assertEquals("", pref(Constants.PREFS_isUSER_LOGGED_IN))
    }

    @Test
    fun signInWithoutServerShowsTheGenericError() {
        // With the server stopped the request fails, and the same generic message as on home is
        // expected.
        stopStub()
        val login = start(LoginActivity::class.java)
        signInWith(login, "ahmad", "secret1")
        waitForSnackbar(login, "Something went wrong. Please try again.")
    }

    @Test
    fun eyeIconShowsAndMasksThePassword() {
        val login = start(LoginActivity::class.java)
        val password = login.findViewById<EditText>(R.id.edtPassword)
        val eye = login.findViewById<View>(R.id.relPasswordIcon)
        // The field starts masked. One click removes the transformation, leaving null, and shows
        // imgShowPassword; a second click masks it again.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertNull(password.transformationMethod)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.imgShowPassword).visibility)
        eye.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }

    private fun openForgotPassword(login: LoginActivity): BottomSheetDialogFragment {
        login.findViewById<View>(R.id.txtForgotPassword).performClick()
        var sheet: BottomSheetDialogFragment? = null
        waitFor("the sheet") {
            // The sheet is looked up by the tag it is expected to be shown with, and the wait
            // needs its dialog to be showing, not only the fragment to exist.
            sheet = login.supportFragmentManager.findFragmentByTag("Bottom Sheet") as BottomSheetDialogFragment?
            sheet?.dialog?.isShowing == true
        }
        return sheet!!
    }

    @Test
    fun forgotPasswordSendsAKnownEmailAndClosesTheSheet() {
        val login = start(LoginActivity::class.java)
        val sheet = openForgotPassword(login)
        val dialog = sheet.requireDialog()
        val reset = dialog.findViewById<TextView>(R.id.txtReset)
        // Reset stays disabled while the email field is empty and turns on with any text, so
        // "not-an-email" enables it; the format is checked only on the click.
        assertFalse(reset.isEnabled)
        dialog.findViewById<EditText>(R.id.edtEmail).setText("not-an-email")
        assertTrue(reset.isEnabled)
        reset.performClick()
        // This message is looked for in the dialog's own window, because it appears over the sheet
        // and not on the login screen.
        waitFor("the sheet's message") { snackbar(dialog.window!!.decorView) == "Please enter a valid email" }

        dialog.findViewById<EditText>(R.id.edtEmail).setText("ahmad@driver.example")
        reset.performClick()
        // A known address closes the sheet, and the success text appears on the login screen.
        waitForSnackbar(login, "A password reset link has been sent to your email.")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forgotPasswordShowsTheServersMessageForAnUnknownEmailAndCancelCloses() {
        val login = start(LoginActivity::class.java)
        var dialog = openForgotPassword(login).requireDialog()
        dialog.findViewById<EditText>(R.id.edtEmail).setText("nobody@driver.example")
        dialog.findViewById<View>(R.id.txtReset).performClick()
        // For an unknown address the server's message is expected on the login screen.
        waitForSnackbar(login, "No driver is registered with this email")

        dialog = openForgotPassword(login).requireDialog()
        // Cancel is tried on a newly opened sheet, and the test only needs that sheet to stop
        // showing.
        dialog.findViewById<View>(R.id.txtCancel).performClick()
        waitFor("the sheet to close") { !dialog.isShowing }
    }

    @Test
    fun changeLanguageAsksThenRestartsLoginInArabic() {
        val login = start(LoginActivity::class.java)
        login.findViewById<View>(R.id.linChangeLang).performClick()
        // Declining keeps the language at "en" and starts nothing.
        answerAlert(yes = false)
        assertEquals("en", pref(Constants.PREFS_APP_LANG))
        assertNull(shadowOf(login).peekNextStartedActivity())

        login.findViewById<View>(R.id.linChangeLang).performClick()
        answerAlert(yes = true)
        assertEquals("ar", pref(Constants.PREFS_APP_LANG))
        // Accepting saves "ar" and restarts login; the new instance shows Arabic text and lays its
        // window out right to left.
        val arabic = start(LoginActivity::class.java, nextStarted(login, LoginActivity::class.java))
        assertEquals("تسجيل الدخول", arabic.findViewById<TextView>(R.id.txtSignIn).text.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
    }
}
