/*
 * Drives the barcode flows under Robolectric against the stub API. Each scan test clicks an opener
 * on Home, starts BarCodeActivity with the intent Home fired, feeds it a decoded result through
 * handleResult, and hands the scanner's result back to Home with receiveResult, then waits for
 * Home to open the order or show a snackbar. Other tests type the number into the scanner's
 * keyboard field, deny the camera permission, or self-assign an order and check the stub's record.
 */
package com.valvatro.driver

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.valvatro.driver.home.activity.BarCodeActivity
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.orderdetail.activity.OrderDetailActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class BarcodeTest : AppTest() {

    @Before
    fun cameraAndBeep() {
        // The camera is granted so opening the scanner goes straight to BarCodeActivity; the
        // permission test revokes it again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The scan beep (raw/beep) plays through Robolectric's media player, which needs to be told its length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(150, 0) }
    }

    private fun home(): HomeActivity {
        signIn("101", "Ahmad", "ahmad@driver.example")
        val home = start(HomeActivity::class.java)
        // Waits until the list holds three orders, the count driver 101 has in the seed data, so
        // the screen is loaded before tests click on it.
        waitFor("orders") { home.findViewById<RecyclerView>(R.id.rvOrderListing).adapter?.itemCount == 3 }
        return home
    }

    /** Opens the scanner from the given view of Home and hands it what the camera read. */
    private fun scan(home: HomeActivity, opener: Int, code: String): Intent {
        home.findViewById<View>(opener).performClick()
        val intent = nextStarted(home, BarCodeActivity::class.java)
        val scanner = start(BarCodeActivity::class.java, intent)
        scanner.handleResult(Result(code, null, null, BarcodeFormat.CODE_128))
        // The scanner must finish at once with the code under "strBarcode"; receiveResult then
        // delivers that result to Home.
        assertTrue(scanner.isFinishing)
        assertEquals(code, shadowOf(scanner).resultIntent.getStringExtra("strBarcode"))
        shadowOf(home).receiveResult(intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        return intent
    }

    @Test
    fun scannedOrderNumberOpensTheOrder() {
        val home = home()
        scan(home, R.id.ivScannerToolbar, "1000000102")
        waitFor("the detail") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("1000000102", nextStarted(home, OrderDetailActivity::class.java).getStringExtra("order_id"))
    }

    @Test
    fun scanAnsweredAfterHomeIsClosedIsDropped() {
        signIn("101", "Ahmad", "ahmad@driver.example")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        scan(controller.get(), R.id.ivScannerToolbar, "1000000102")
        // Home is destroyed after the result arrives; about a second of looper time then passes,
        // and Home must not have started anything.
        controller.pause().stop().destroy()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())
    }

    @Test
    fun typedOrderNumberOpensTheOrderAndAnUnknownOneClears() {
        val intent = Intent(app, BarCodeActivity::class.java).putExtra("isSelfAssign", false)
        signIn("101", "Ahmad", "ahmad@driver.example")
        val scanner = start(BarCodeActivity::class.java, intent)
        // linKeyboard reveals the typing field; setting the full number alone starts the lookup,
        // with no key pressed.
        scanner.findViewById<View>(R.id.linKeyboard).performClick()
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.frameKeyboard).visibility)
        val field = scanner.findViewById<EditText>(R.id.edtBarcode)
        field.setText("1000000103")
        waitFor("the detail") { shadowOf(scanner).peekNextStartedActivity() != null }
        assertEquals("1000000103", nextStarted(scanner, OrderDetailActivity::class.java).getStringExtra("order_id"))

        // The search key looks up what was typed, however long; 1000000104 is another driver's.
        field.setText("1000000104".take(9))
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForSnackbar(scanner, "No match found")
        assertEquals("", field.text.toString())
    }

    @Test
    fun scannerWithoutCameraPermissionShowsWhy() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val home = home()
        home.findViewById<View>(R.id.ivScannerToolbar).performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).lastRequestedPermission.requestedPermissions[0])
        // 2 is the request code passed back for the camera request; the denial must be answered
        // with a snackbar giving the reason.
        home.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        waitForSnackbar(home, "Camera permission is needed to scan barcodes")
    }

    @Test
    fun selfAssignAssignsAnUnassignedOrderAndRefreshesTheList() {
        val home = home()
        // The self-assign opener starts the same scanner with its own header; the scanned order is
        // then assigned to driver 101 in the stub and Home reloads to four orders.
        home.findViewById<View>(R.id.relSelfAssign).performClick()
        val intent = nextStarted(home, BarCodeActivity::class.java)
        val scanner = start(BarCodeActivity::class.java, intent)
        assertEquals("Self Assign", scanner.findViewById<TextView>(R.id.txtToolbarHeader).text.toString())
        scanner.handleResult(Result("1000000107", null, null, BarcodeFormat.QR_CODE))
        shadowOf(home).receiveResult(intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        waitFor("the assigned order") { home.findViewById<RecyclerView>(R.id.rvOrderListing).adapter?.itemCount == 4 }
        assertEquals("101", stub.order("1000000107")!!.get("driver_id").asString)

        // A code unknown to the stub gives "No match found" on Home.
        scan(home, R.id.relSelfAssign, "9999999999")
        waitForSnackbar(home, "No match found")
    }

    @Test
    fun selfAssignOfTheDriversOwnOrderShowsTheServersMessage() {
        signIn("101", "Ahmad", "ahmad@driver.example")
        val intent = Intent(app, BarCodeActivity::class.java).putExtra("isSelfAssign", true)
        val scanner = start(BarCodeActivity::class.java, intent)
        scanner.findViewById<View>(R.id.linKeyboard).performClick()
        scanner.findViewById<EditText>(R.id.edtBarcode).setText("1000000101")
        // Assigning an order the driver already holds shows the server's message, yet the scanner
        // still finishes with "isBarcode" set to "yes" and the order keeps its driver.
        waitForSnackbar(scanner, "This order is already assigned to you")
        assertTrue(scanner.isFinishing)
        assertEquals("yes", shadowOf(scanner).resultIntent.getStringExtra("isBarcode"))
        assertFalse(stub.order("1000000101")!!.get("driver_id").asString.isEmpty())
    }
}
