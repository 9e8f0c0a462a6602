/*
 * Robolectric tests that follow an order from the driver's list into its detail, through the
 * change-status dialog and back, and test the signature pad alone. homeWithOrders signs in, waits
 * for the three orders and lays the list out, and openFirstOrder clicks the first row, starts the
 * intent home fired and waits for the order to load. The status tests answer the camera and
 * signature requests by hand with receiveResult and then read what the server holds for the order.
 * The signature pad hands its drawing over through Global.signatureImage, and the result intent
 * carries nothing.
 */
package com.valvatro.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.valvatro.driver.helper.Global
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.orderdetail.activity.DrawSignatureActivity
import com.valvatro.driver.orderdetail.activity.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OrderTest : AppTest() {

    /**
     * The wait comes before layOut, so the list already holds all three orders when the rows that
     * openFirstOrder clicks are laid out.
     */
    private fun homeWithOrders(): HomeActivity {
        signIn("101", "Ahmad", "ahmad@driver.example")
        val home = start(HomeActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rvOrderListing)
        waitFor("orders") { list.adapter?.itemCount == 3 }
        layOut(list)
        return home
    }

    /**
     * The intent is returned too, because a later test hands it back to home as the request that
     * the detail answers.
     */
    private fun openFirstOrder(home: HomeActivity): Pair<Intent, OrderDetailActivity> {
        val list = home.findViewById<RecyclerView>(R.id.rvOrderListing)
        list.getChildAt(0).findViewById<View>(R.id.viewClickable).performClick()
        val intent = nextStarted(home, OrderDetailActivity::class.java)
        val detail = start(OrderDetailActivity::class.java, intent)
        // The detail loads its order after starting, so an empty order number means it has not
        // arrived yet.
        waitFor("the order") { detail.findViewById<TextView>(R.id.txtOrderNumber).text.isNotEmpty() }
        return intent to detail
    }

    @Test
    fun orderDetailShowsTheOrderAndBackReturns() {
        val (intent, detail) = openFirstOrder(homeWithOrders())
        // The row passes the bare order id, while the screen shows it with a leading "#".
        assertEquals("1000000101", intent.getStringExtra("order_id"))
        assertEquals("#1000000101", detail.findViewById<TextView>(R.id.txtOrderNumber).text.toString())
        assertEquals("Pending", detail.findViewById<TextView>(R.id.txtOrderStatus).text.toString())
        val items = detail.findViewById<RecyclerView>(R.id.rvItems)
        layOut(items)
        assertEquals(2, items.childCount)
        // An item row reads brand, name, each option's label and value, quantity and price, with
        // prices in three decimals; the second item has a quantity of 2.
        assertEquals(listOf("Stride", "Running Shoes", "Size :", "42", "Color :", "Blue", "Qty:", "1", "24.500 KD"), texts(items.getChildAt(0)))
        assertEquals("2", items.getChildAt(1).findViewById<TextView>(R.id.txtQty).text.toString())
        assertEquals("Grand total: 40.000 KD", detail.findViewById<TextView>(R.id.txtGrandTotal).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.txtShippingAddress).text.startsWith("Customer 1\nStreet 10"))
        // The payment method is expected exactly as the unformatted code.
        assertEquals("cashondelivery", detail.findViewById<TextView>(R.id.txtPaymentMethod).text.toString())
        detail.findViewById<View>(R.id.linBackArrow).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun deliveredWithPhotoSignatureAndCommentReturnsToHomeWithTheNewStatus() {
        val home = homeWithOrders()
        val (intent, detail) = openFirstOrder(home)
        detail.findViewById<View>(R.id.txtChangeStatus).performClick()
        // The status dialog is kept now, because the image picker opened next becomes the latest
        // dialog.
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<View>(R.id.relSelectImage).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Choosing the first picker entry starts a camera capture for a result, and the test
        // answers it with an 8x8 bitmap in the "data" extra.
        val camera = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // Once a photo arrives, its preview card cvImg becomes visible.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cvImg).visibility)

        dialog.findViewById<View>(R.id.relAddSignature).performClick()
        val draw = nextStarted(detail, DrawSignatureActivity::class.java)
        // The detail reads the drawing from Global.signatureImage and gets only result code 102,
        // so the bitmap is set before the empty intent is delivered.
        Global.signatureImage = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        shadowOf(detail).receiveResult(draw, 102, Intent())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cvImgSignature).visibility)

        dialog.findViewById<EditText>(R.id.edtComment).setText("Left at the door")
        // No status is picked here, so the one the dialog starts with is sent, and the test
        // expects it to be "complete", along with the comment and non-empty photo and signature
        // strings.
        dialog.findViewById<View>(R.id.btnYes).performClick()
        waitFor("the detail to close") { detail.isFinishing }
        // The detail finishes with RESULT_OK, the result home is then given.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val order = stub.order("1000000101")!!
        assertEquals("complete", order.get("status").asString)
        assertEquals("Left at the door", order.get("comment").asString)
        assertTrue(order.get("sign").asString.isNotEmpty())
        assertTrue(order.get("image").asString.isNotEmpty())

        // Home gets the detail's result with the original request intent and is expected to show
        // the snackbar and reload, so the first row reads "Complete" while the saved value is
        // "complete".
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        waitForSnackbar(home, "Order status updated")
        val list = home.findViewById<RecyclerView>(R.id.rvOrderListing)
        // layOut runs inside the wait because the row changes only after the reload, and reading
        // it without a new layout would show the old status.
        waitFor("the new status") {
            layOut(list)
            list.getChildAt(0)?.findViewById<TextView>(R.id.txtOrderStatus)?.text?.toString() == "Complete"
        }
    }

    @Test
    fun changeStatusDialogRemovesPhotoAndSignatureAndNoCloses() {
        val (_, detail) = openFirstOrder(homeWithOrders())
        detail.findViewById<View>(R.id.txtChangeStatus).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // No closes the dialog without sending anything or finishing the detail.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)

        detail.findViewById<View>(R.id.txtChangeStatus).performClick()
        // A new dialog is taken because the first one was dismissed.
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.relAddSignature).performClick()
        Global.signatureImage = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        shadowOf(detail).receiveResult(nextStarted(detail, DrawSignatureActivity::class.java), 102, Intent())
        // The cross drops the signature: its card is hidden and the add-signature button shows
        // again.
        dialog.findViewById<View>(R.id.ivCrossImgSignature).performClick()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cvImgSignature).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.relAddSignature).visibility)

        // Reschedule is expected to send "processing"; with the signature removed and no photo
        // taken, sign and image are saved as empty strings.
        dialog.findViewById<View>(R.id.radReschedule).performClick()
        dialog.findViewById<View>(R.id.btnYes).performClick()
        waitFor("the detail to close") { detail.isFinishing }
        val order = stub.order("1000000101")!!
        assertEquals("processing", order.get("status").asString)
        assertEquals("", order.get("sign").asString)
        assertEquals("", order.get("image").asString)
    }

    /**
     * Each call makes a one-pointer event whose down time and event time are the same moment, and
     * dispatching it runs the view's touch handling as a finger would.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun drawSignatureReturnsTheDrawingOrNothingAfterClear() {
        val draw = start(DrawSignatureActivity::class.java)
        val pad = draw.findViewById<View>(R.id.signatureView)
        // A down, move and up stroke draws on the pad, and OK is expected to put a bitmap in
        // Global.signatureImage, set result code 102 and finish.
        touch(pad, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(pad, MotionEvent.ACTION_MOVE, 60f, 40f)
        touch(pad, MotionEvent.ACTION_UP, 90f, 20f)
        draw.findViewById<View>(R.id.txtOk).performClick()
        assertNotNull(Global.signatureImage)
        assertEquals(102, shadowOf(draw).resultCode)
        assertTrue(draw.isFinishing)

        val cleared = start(DrawSignatureActivity::class.java)
        val clearedPad = cleared.findViewById<View>(R.id.signatureView)
        touch(clearedPad, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(clearedPad, MotionEvent.ACTION_UP, 60f, 40f)
        // Clear after a stroke discards it, so OK leaves Global.signatureImage null but still sets
        // code 102.
        cleared.findViewById<View>(R.id.txtClear).performClick()
        cleared.findViewById<View>(R.id.txtOk).performClick()
        assertNull(Global.signatureImage)
        assertEquals(102, shadowOf(cleared).resultCode)
    }
}
