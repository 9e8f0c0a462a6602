/*
 * Robolectric tests of the home screen for a signed-in driver: the order list with its status
 * colours and pull to refresh, the empty and server-error states, logout, the back-press sequence
 * around the drawer, and the language switch. Each test signs in and starts the activity through
 * home, then drives views directly and uses waitFor for loads that finish in the background. Rows
 * are read as lists of their texts. Under Robolectric a started activity is only recorded, so
 * tests that expect a restart take the intent with nextStarted and start it themselves.
 */
package com.valvatro.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.login.activity.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    /**
     * The defaults sign in the driver whose three orders the other tests expect, while passing id
     * 103, as the empty-list test does, gives a driver with no orders.
     */
    private fun home(driverId: String = "101", name: String = "Ahmad", email: String = "ahmad@driver.example"): HomeActivity {
        signIn(driverId, name, email)
        return start(HomeActivity::class.java)
    }

    private fun list(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.rvOrderListing)

    /**
     * A RecyclerView only has child views for rows it has laid out, so the list is laid out first.
     * Each row then becomes the texts of its views, so three orders give three lists such as
     * label, number, status, date label, date and link.
     */
    private fun rowTexts(home: HomeActivity): List<List<String>> {
        val rv = list(home)
        layOut(rv)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    @Test
    fun ordersListShowsTheDriversOrdersAndPullToRefreshReloads() {
        val home = home()
        assertEquals("Hi, Ahmad", home.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("ahmad@driver.example", home.findViewById<TextView>(R.id.txtSubTitle).text.toString())
        // The orders arrive after the activity starts, so rows are read only once the adapter
        // holds all three.
        waitFor("three orders") { list(home).adapter?.itemCount == 3 }
        val rows = rowTexts(home)
        assertEquals(listOf("Order No.", "#1000000101", "Pending", "Date", "01 Dec 2026", "View order details"), rows[0])
        assertEquals("In Progress", rows[1][2])
        assertEquals("Out for Delivery", rows[2][2])
        val status = list(home).getChildAt(0).findViewById<TextView>(R.id.txtOrderStatus)
        // A pending order is expected in the status_received colour, so the colour depends on the
        // status as well as the text.
        assertEquals(ContextCompat.getColor(home, R.color.status_received), status.currentTextColor)

        // A reload redraws each row, an order of a status the app doesn't know showing it as the server sent it.
        stub.order("1000000107")!!.addProperty("driver_id", "101")
        // Together with the order handed to this driver above, this makes the refreshed list four
        // rows long with an unknown status on top, so both the new fetch and the redraw of an
        // existing row are checked.
        stub.order("1000000101")!!.addProperty("status", "holded")
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The listener the activity registered is read from the private mListener field, and
        // calling its onRefresh runs the same code a pull gesture would, without simulating the
        // gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener
        pull.onRefresh()
        // Waiting for the spinner to stop as well makes sure the rows are read after the reload,
        // not from the old list of three.
        waitFor("four orders") { list(home).adapter?.itemCount == 4 && !refresh.isRefreshing }
        assertEquals("holded", rowTexts(home)[0][2])
        // A status the app does not know falls back to the text_dark colour.
        assertEquals(ContextCompat.getColor(home, R.color.text_dark), list(home).getChildAt(0).findViewById<TextView>(R.id.txtOrderStatus).currentTextColor)

        // Without a connection nothing is asked for, and the spinner stops.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The assertion follows with no waitFor, so the spinner is expected to stop during
        // onRefresh itself.
        pull.onRefresh()
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun ordersListShowsTheEmptyLayoutWithoutOrdersAndAnErrorWithoutServer() {
        // Driver 103 has no orders, so linNoResult shows, and its third text view is expected to
        // be empty.
        val home = home("103", "Omar", "omar@driver.example")
        val empty = home.findViewById<View>(R.id.linNoResult)
        waitFor("the empty layout") { empty.visibility == View.VISIBLE }
        assertEquals(listOf("No orders yet", "Orders assigned to you will appear here.", ""), texts(empty))

        // The second home screen starts after stopStub, and its order load is expected to fail
        // with the generic snackbar.
        stopStub()
        val offline = home()
        waitForSnackbar(offline, "Something went wrong. Please try again.")
    }

    @Test
    fun logoutAsksThenClearsTheDriverAndOpensLogin() {
        val home = home()
        home.findViewById<View>(R.id.relLogout).performClick()
        // Declining keeps the logged-in flag at "yes" and starts no activity.
        answerAlert(yes = false)
        assertEquals("yes", pref(Constants.PREFS_isUSER_LOGGED_IN))
        assertNull(shadowOf(home).peekNextStartedActivity())

        home.findViewById<View>(R.id.relLogout).performClick()
        // Accepting sets the flag to "no", blanks the saved id and email, and opens login, which
        // is expected to show the logged-out message.
        answerAlert(yes = true)
        assertEquals("no", pref(Constants.PREFS_isUSER_LOGGED_IN))
        assertEquals("", pref(Constants.PREFS_USER_ID))
        assertEquals("", pref(Constants.PREFS_USER_EMAIL))
        val login = start(LoginActivity::class.java, nextStarted(home, LoginActivity::class.java))
        waitForSnackbar(login, "You have been logged out.")
    }

    /** Draws frames while time passes, so that the drawer's slide runs to its end. */
    private fun settle(home: HomeActivity) {
        // A full-size canvas gives the decor view somewhere to draw, and 40 frames 20 ms apart let
        // 800 ms pass, which the drawer's animation needs to reach its end.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            home.window.decorView.draw(canvas)
        }
    }

    @Test
    fun backClosesTheDrawerThenAsksForASecondPress() {
        val home = home()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        home.findViewById<View>(R.id.linDrawer).performClick()
        settle(home)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, back only closes it and leaves the activity running.
        home.onBackPressed()
        settle(home)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
        // With the drawer closed, the first back only shows the warning, and the next back
        // finishes the activity.
        home.onBackPressed()
        waitForSnackbar(home, "Press back again to exit")
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun changeLanguageFromTheDrawerRestartsHomeInArabic() {
        val home = home()
        // The label of the language entry changes with the language: the Arabic-script text before
        // the switch and "English" after it.
        assertEquals("العربية", home.findViewById<TextView>(R.id.txtLanguage).text.toString())
        home.findViewById<View>(R.id.relLang).performClick()
        answerAlert(yes = true)
        assertEquals("ar", pref(Constants.PREFS_APP_LANG))
        // The old home started the restart intent, and starting it picks up the saved "ar", so the
        // new toolbar header is in Arabic.
        val arabic = start(HomeActivity::class.java, nextStarted(home, HomeActivity::class.java))
        assertEquals("طلباتي", arabic.findViewById<TextView>(R.id.txtToolbarHeader).text.toString())
        assertEquals("English", arabic.findViewById<TextView>(R.id.txtLanguage).text.toString())
    }
}
