/*
 * Loads one order from the server on creation and fills the screen with its number, date, status
 * label, items, totals, shipping address and payment method. The Change Status button opens a
 * dialog where the driver picks Delivered or Reschedule, may attach a proof photo from camera or
 * gallery and a signature drawn in DrawSignatureActivity, and adds a comment. The activity-result
 * launchers put their bitmaps into proofImage and signatureImage, and showProof and showSignature
 * draw them into the dialog's current binding. On confirm both bitmaps go out as Base64 PNG with
 * the status request; both network calls are held in one CompositeDisposable that is disposed with
 * the activity.
 */
package com.valvatro.driver.orderdetail.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.ActivityOrderDetailBinding
import com.valvatro.driver.databinding.DialogChangeStatusBinding
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.orderdetail.adapter.ItemsListAdapter
import com.valvatro.driver.orderdetail.model.AddressListingDataModel
import com.valvatro.driver.orderdetail.model.ChangeStatusRequestModel
import com.valvatro.driver.orderdetail.model.OrderDetailDataModel
import com.valvatro.driver.orderdetail.model.OrderDetailRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

/**
 * Shows one order, given by the "order_id" extra, and changes its status. On a successful change
 * it returns RESULT_OK with the server's "messageToShow".
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Set in onCreate before any other step touches views; every later method reads it.
     */
    private lateinit var binding: ActivityOrderDetailBinding
    private val disposables = CompositeDisposable()
    /**
     * Stays "" when the "order_id" extra is missing, and that empty id is then sent in both
     * requests.
     */
    private var orderId = ""
    /**
     * Both are null until the dialog is first opened and are replaced, not cleared, on each
     * opening, so later callbacks write into the latest dialog.
     */
    private var statusDialog: Dialog? = null
    private var dialogBinding: DialogChangeStatusBinding? = null
    /**
     * Set by the launchers and cleared each time the dialog opens; a null bitmap is sent as an
     * empty string by toBase64.
     */
    private var proofImage: Bitmap? = null
    private var signatureImage: Bitmap? = null

    /**
     * DrawSignatureActivity answers with result code 102 and leaves the bitmap in
     * Global.signatureImage (null when the pad was left empty).
     */
    private val REQUEST_SIGNATURE = 102

    /**
     * The launchers are created as the activity is constructed, since registerForActivityResult
     * must be called before the activity is started.
     */
    private val signatureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == REQUEST_SIGNATURE) {
                // Global.signatureImage is a shared slot read right away; when it is null,
                // showSignature falls back to the add-signature button.
                signatureImage = Global.signatureImage
                showSignature()
            }
        }

    /**
     * TakePicturePreview hands back a small preview bitmap, or null on cancel, in which case the
     * current proof stays.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) showProof(bitmap)
        }

    /**
     * A null uri from a cancelled picker, or a stream that does not decode to a bitmap, leaves the
     * proof as it was; use closes the stream either way.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { contentResolver.openInputStream(it) }?.use { stream ->
                BitmapFactory.decodeStream(stream)?.let { showProof(it) }
            }
        }

    /**
     * The order matters: binding must exist before the toolbar, fields and fonts touch views, and
     * initializeFields reads orderId before it starts the request that uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = getString(R.string.order_detail)
        Global.setBackArrowColor(
            this,
            binding.layoutToolbar.ivArrow,
            binding.layoutToolbar.linBackArrow,
            binding.layoutToolbar.ivToolbarHeader,
            binding.layoutToolbar.txtToolbarHeader
        )
    }

    private fun initializeFields() {
        orderId = intent.getStringExtra("order_id") ?: ""
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        orderDetailApi()
    }

    private fun setFonts() {
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtOrderNumber.typeface = Global.fontBold
        binding.txtOrderDate.typeface = Global.fontRegular
        binding.txtOrderStatus.typeface = Global.fontBold
        binding.txtSubtotal.typeface = Global.fontRegular
        binding.txtShipping.typeface = Global.fontRegular
        binding.txtDiscount.typeface = Global.fontRegular
        binding.txtTax.typeface = Global.fontRegular
        binding.txtGrandTotal.typeface = Global.fontBold
        binding.txtShippingAddress.typeface = Global.fontRegular
        binding.txtPaymentMethod.typeface = Global.fontMedium
        binding.txtChangeStatus.typeface = Global.fontButton
    }

    private fun onClickListeners() {
        binding.layoutToolbar.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtChangeStatus.setOnClickListener {
            showChangeStatusDialog()
        }
    }

    private fun orderDetailApi() {
        // With no connection the request is skipped, with no progress dialog and no message.
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            val request = OrderDetailRequestModel(Global.getUserID(this), orderId)
            disposables.add(
                Global.apiService.orderDetail(WebServices.OrderDetailWs, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        hideProgressDialog()
                        // The answer is a list whose first element carries status, message and
                        // data; firstOrNull keeps an empty list from throwing, and then the
                        // generic error string is shown.
                        val data = response.firstOrNull()?.data
                        if (response.firstOrNull()?.status == 200 && data != null) {
                            showOrder(data)
                        } else {
                            Global.showSnackBar(this, response.firstOrNull()?.message ?: getString(R.string.error), binding.linMainHolder)
                        }
                    }, {
                        hideProgressDialog()
                        Global.showSnackBar(this, getString(R.string.error), binding.linMainHolder)
                    })
            )
        }
    }

    private fun showOrder(data: OrderDetailDataModel) {
        binding.txtOrderNumber.text = getString(R.string.hash_order_no, data.order_id)
        binding.txtOrderDate.text =
            Global.getFormattedDateWithoutSuffix("yyyy-MM-dd HH:mm:ss", data.created_at.toString())
        // Server status codes map to label strings; a code not in the map, such as "shipped", is
        // shown as it comes.
        val statusLabels = mapOf(
            "closed" to R.string.closed, "pending" to R.string.pending,
            "complete" to R.string.complete, "canceled" to R.string.cancelled,
            "processing" to R.string.in_progress, "out_for_delivery" to R.string.out_for_delivery
        )
        binding.txtOrderStatus.text = statusLabels[data.status]?.let { getString(it) } ?: data.status
        binding.rvItems.adapter = ItemsListAdapter(data.items, true)

        val totals = data.totals
        binding.txtSubtotal.text = totalLine(R.string.subtotal, totals?.subtotal)
        binding.txtShipping.text = totalLine(R.string.shipping, totals?.shipping_amount)
        binding.txtDiscount.text = totalLine(R.string.discount, totals?.discount_amount)
        binding.txtTax.text = totalLine(R.string.tax, totals?.tax)
        binding.txtGrandTotal.text = totalLine(R.string.grand_total, totals?.grand_total)
        binding.txtShippingAddress.text = addressText(data.shipping_address)
        binding.txtPaymentMethod.text = data.payment_method ?: ""
    }

    /**
     * A missing amount is priced as "0", so a null discount still shows the discount label, ": "
     * and the zero price from Global.setPriceWithCurrency.
     */
    private fun totalLine(label: Int, amount: String?): String =
        getString(label) + ": " + Global.setPriceWithCurrency(this, amount ?: "0")

    /**
     * Builds one part per line: first and last name joined by a space, then street, block, city,
     * country and telephone, skipping null or blank parts. With firstname "Sara", lastname null
     * and only city "Hawalli" set, the result is "Sara" and "Hawalli" on two lines; with both
     * names null the name is "" and is dropped.
     */
    private fun addressText(address: AddressListingDataModel?): String {
        if (address == null) return ""
        val name = listOfNotNull(address.firstname, address.lastname).joinToString(" ")
        return listOf(name, address.street, address.block, address.city, address.country, address.telephone)
            .filter { !it.isNullOrBlank() }
            .joinToString("\n")
    }

    /**
     * Each opening inflates a fresh view and clears both bitmaps, so a photo or signature picked
     * for an earlier, cancelled attempt is not sent.
     */
    private fun showChangeStatusDialog() {
        val dialogView = DialogChangeStatusBinding.inflate(layoutInflater)
        dialogBinding = dialogView
        proofImage = null
        signatureImage = null
        val dialog = Dialog(this)
        dialog.setContentView(dialogView.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is 90% of the device width, e.g. 972 px on a 1080 px wide screen, and as tall
        // as its content.
        dialog.window?.setLayout((Global.getDeviceWidthInDouble(this) * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        statusDialog = dialog

        dialogView.txtAlert.typeface = Global.fontSemiBold
        dialogView.txtAlertMsg.typeface = Global.fontRegular
        dialogView.radDelivered.typeface = Global.fontMedium
        dialogView.radReschedule.typeface = Global.fontMedium
        dialogView.txtAddImgWithSign.typeface = Global.fontMedium
        dialogView.txtAddImages.typeface = Global.fontRegular
        dialogView.txtSignature.typeface = Global.fontRegular
        dialogView.edtComment.typeface = Global.fontRegular
        dialogView.btnNo.typeface = Global.fontButton
        dialogView.btnYes.typeface = Global.fontButton

        dialogView.relSelectImage.setOnClickListener { choosePhotoSource() }
        // The cross clears the proof through showProof(null), which also brings the picker button
        // back.
        dialogView.ivCrossImg.setOnClickListener { showProof(null) }
        dialogView.relAddSignature.setOnClickListener {
            signatureLauncher.launch(Intent(this, DrawSignatureActivity::class.java))
        }
        dialogView.ivCrossImgSignature.setOnClickListener {
            signatureImage = null
            showSignature()
        }
        dialogView.btnNo.setOnClickListener { dialog.dismiss() }
        // Yes does not close the dialog; it stays up until changeStatusApi succeeds, so a failure
        // message can be shown inside it.
        dialogView.btnYes.setOnClickListener {
            // Delivered is sent as "complete" and Reschedule as "processing", statuses the order
            // list already labels.
            val status = if (dialogView.radDelivered.isChecked) "complete" else "processing"
            changeStatusApi(status, dialogView.edtComment.text.toString())
        }
        dialog.show()
    }

    private fun choosePhotoSource() {
        // Item 0 takes a camera preview; any other item opens a content picker limited to image
        // MIME types.
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.take_photo), getString(R.string.gallery))) { _, which ->
                if (which == 0) cameraLauncher.launch(null) else galleryLauncher.launch("image/*")
            }
            .show()
    }

    /**
     * The bitmap is stored before the binding check, so it is still sent even without a dialog
     * view; with one, the image card and the picker button swap visibility, null showing the
     * picker.
     */
    private fun showProof(bitmap: Bitmap?) {
        proofImage = bitmap
        val dialogView = dialogBinding ?: return
        dialogView.imgProof.setImageBitmap(bitmap)
        dialogView.cvImg.visibility = if (bitmap == null) View.GONE else View.VISIBLE
        dialogView.relSelectImage.visibility = if (bitmap == null) View.VISIBLE else View.GONE
    }

    private fun showSignature() {
        val dialogView = dialogBinding ?: return
        dialogView.imgSignature.setImageBitmap(signatureImage)
        dialogView.cvImgSignature.visibility = if (signatureImage == null) View.GONE else View.VISIBLE
        dialogView.relAddSignature.visibility = if (signatureImage == null) View.VISIBLE else View.GONE
    }

    /**
     * An absent image becomes "", which is what the request carries for a missing proof or
     * signature. PNG is lossless, so the quality 100 has no effect; NO_WRAP keeps the Base64 on
     * one line.
     */
    private fun toBase64(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    private fun changeStatusApi(status: String, comment: String) {
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            // Arguments go in the order user id, order id, status, signature, proof, comment.
            val request = ChangeStatusRequestModel(
                Global.getUserID(this), orderId, status,
                toBase64(signatureImage), toBase64(proofImage), comment
            )
            disposables.add(
                Global.apiService.changeStatus(WebServices.ChangeStatusWs, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        hideProgressDialog()
                        // On status 200 the dialog closes and the activity finishes with RESULT_OK
                        // and the server's message under "messageToShow"; response[0] exists
                        // because firstOrNull matched.
                        if (response.firstOrNull()?.status == 200) {
                            statusDialog?.dismiss()
                            val intent = Intent()
                            intent.putExtra("messageToShow", response[0].message ?: "")
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            val message = response.firstOrNull()?.message ?: getString(R.string.error)
                            // Errors appear inside the dialog's alert layout; the main layout is
                            // used only if no dialog binding was ever made.
                            Global.showSnackBar(this, message, dialogBinding?.linAlert ?: binding.linMainHolder)
                        }
                    }, {
                        hideProgressDialog()
                        Global.showSnackBar(this, getString(R.string.error), dialogBinding?.linAlert ?: binding.linMainHolder)
                    })
            )
        }
    }

    /**
     * Dismissing the dialog keeps its window from outliving the activity, and disposing cancels
     * pending requests so their callbacks do not reach destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        statusDialog?.dismiss()
        disposables.dispose()
    }
}
