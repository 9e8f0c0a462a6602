/*
 * Checks the profile screen against the stub: profile() saves a signed-in driver with last name
 * and civil id, and save() fills the three password fields and taps save. The first test expects
 * the email read-only, the new name and password written to prefs and to the stub's driver record,
 * and the screen closed. The second walks through each local check in turn, then a wrong current
 * password refused by the server, leaving the stored password as it was.
 */
package com.valvatro.driver

import android.view.View
import android.widget.EditText
import com.valvatro.driver.editprofile.activity.EditProfileActivity
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EditProfileTest : AppTest() {

    private fun profile(): EditProfileActivity {
        signIn("101", "Ahmad", "ahmad@driver.example")
        // The screen prefills last name and civil id from these prefs, as the first test's checks
        // show.
        Global.saveStringInSharedPref(app, Constants.PREFS_USER_LAST_NAME, "Saleh")
        Global.saveStringInSharedPref(app, Constants.PREFS_USER_CIVIL_ID, "289010112345")
        return start(EditProfileActivity::class.java)
    }

    private fun save(screen: EditProfileActivity, current: String, new: String, confirm: String) {
        screen.findViewById<EditText>(R.id.edtPassword).setText(current)
        screen.findViewById<EditText>(R.id.edtNewPassword).setText(new)
        screen.findViewById<EditText>(R.id.edtConfNewPassword).setText(confirm)
        screen.findViewById<View>(R.id.txtEditProfile).performClick()
    }

    @Test
    fun savesNameAndPasswordThenCloses() {
        val screen = profile()
        val email = screen.findViewById<EditText>(R.id.edtEmail)
        assertEquals("ahmad@driver.example", email.text.toString())
        assertFalse(email.isEnabled)
        assertEquals("289010112345", screen.findViewById<EditText>(R.id.edtCivilId).text.toString())
        // A first name may itself hold a space.
        screen.findViewById<EditText>(R.id.edtFirstName).setText("Ahmad Ali")
        screen.findViewById<EditText>(R.id.edtLastName).setText("Hamad")
        save(screen, "secret1", "newsecret", "newsecret")
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("Ahmad Ali", pref(Constants.PREFS_USER_FIRST_NAME))
        assertEquals("Hamad", pref(Constants.PREFS_USER_LAST_NAME))
        // The stub keeps one name field, the first and last name joined by a space.
        assertEquals("Ahmad Ali Hamad", stub.driver("101")!!.get("name").asString)
        assertEquals("newsecret", stub.driver("101")!!.get("password").asString)
    }

    @Test
    fun checksFieldsInOrderAndShowsTheServersAnswer() {
        val screen = profile()
        screen.findViewById<EditText>(R.id.edtFirstName).setText("")
        // An empty first name is reported even with all password fields empty.
        save(screen, "", "", "")
        waitForSnackbar(screen, "Please enter your first name")
        screen.findViewById<EditText>(R.id.edtFirstName).setText("Ahmad")
        save(screen, "secret1", "", "")
        waitForSnackbar(screen, "Please enter a new password")
        // Five characters fall under the six-character minimum.
        save(screen, "secret1", "short", "short")
        waitForSnackbar(screen, "Password must be at least 6 characters")
        save(screen, "", "newsecret", "newsecret")
        waitForSnackbar(screen, "Please enter your current password")
        save(screen, "secret1", "newsecret", "")
        waitForSnackbar(screen, "Please confirm the new password")
        save(screen, "secret1", "newsecret", "different")
        waitForSnackbar(screen, "Passwords do not match")
        // This combination passes every local check, so the message comes from the server and the
        // screen stays open.
        save(screen, "wrong-one", "newsecret", "newsecret")
        waitForSnackbar(screen, "Current password is incorrect")
        assertTrue(!screen.isFinishing)
        assertEquals("secret1", stub.driver("101")!!.get("password").asString)
    }
}
