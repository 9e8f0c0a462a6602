/*
 * Lets a driver identify an order by barcode, either scanned with the camera or typed into a text
 * field. A camera scan hands the decoded text straight back to the caller through setResult and
 * finishes. Typed input goes to the server, in one of two ways. It is normally a barcode search
 * that opens the order detail screen; when the isSelfAssign extra is true, it is an assign-order
 * call that returns to the caller on success. The isCamera flag, switched by the keyboard and
 * camera tabs, decides whether scanner results are accepted, while onResume and onPause start and
 * stop the camera, and disposable keeps the latest network subscription until onDestroy.
 */
package com.valvatro.driver.home.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.zxing.Result
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.ActivityBarcodeScannerBinding
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.orderdetail.activity.OrderDetailActivity
import com.valvatro.driver.orderdetail.model.OrderDetailRequestModel
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarCodeActivity : BaseActivity(), ZXingScannerView.ResultHandler {
    /**
     * Passed to setResult as the result code, so callers receive 1 both for camera scans and for
     * successful assignments.
     */
    private val REQUEST_BARCODE_SCANNER: Int = 1
    private lateinit var binding: ActivityBarcodeScannerBinding
    /**
     * Starts true because the camera frame is the initial tab; the keyboard tab sets it false so
     * handleResult ignores any later scan.
     */
    private var isCamera: Boolean = true
    private var mScannerView: ZXingScannerView? = null
    /**
     * Holds only the most recent subscription; each new request overwrites it, so onDestroy
     * disposes that one alone.
     */
    private var disposable: Disposable? = null
    /**
     * Read once from the launching intent; when true, typed codes go to the assign-order endpoint
     * instead of the barcode search.
     */
    private var isSelfAssign = false
    private val ORDER_DETAILS_REQUEST = 100

    /**
     * The callback only matches result code 100 and does nothing further, so this screen stays
     * open after the detail screen returns.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ORDER_DETAILS_REQUEST) {
                result.data
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner)

        // Order matters for the header: initializeFields runs after initializeToolbar and
        // overwrites its text with either self_assign or scan_barcode.
        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = resources.getString(R.string.scan_barcode)
        Global.setBackArrowColor(
            this,
            binding.layoutToolbar.ivArrow,
            binding.layoutToolbar.linBackArrow,
            binding.layoutToolbar.ivToolbarHeader,
            binding.layoutToolbar.txtToolbarHeader
        )
    }

    private fun initializeFields() {
        // The scanner view is built in code and added to contentCamera; the camera itself starts
        // in onResume, which follows onCreate.
        mScannerView = ZXingScannerView(this)
        binding.contentCamera.addView(mScannerView)
        mScannerView?.setBorderColor(ContextCompat.getColor(this, R.color.white))
        mScannerView?.setAutoFocus(true)
        if (intent.hasExtra("isSelfAssign")) {
            val bundle: Bundle? = intent.extras
            // Falls back to false if the extras bundle is null.
            isSelfAssign = bundle?.getBoolean("isSelfAssign") ?: false
        }
        binding.layoutToolbar.txtToolbarHeader.text =
            getString(if (isSelfAssign) R.string.self_assign else R.string.scan_barcode)
    }

    private fun setFonts() {
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.txtKeyboard.typeface = Global.getFontRegular()
        binding.txtCamera.typeface = Global.getFontRegular()
        binding.edtBarcode.typeface = Global.getFontBold()
        binding.txtScanTheBarcode.typeface = Global.getFontMedium()
    }

    private fun onClickListeners() {
        binding.layoutToolbar.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.linKeyboard.setOnClickListener {
            isCamera = false
            binding.imgCamera.alpha = 0.7f
            binding.imgKeyboard.alpha = 1f
            binding.txtCamera.alpha = 0.7f
            binding.txtKeyboard.alpha = 1f

            binding.frameCamera.visibility = View.GONE
            binding.frameKeyboard.visibility = View.VISIBLE
            // Besides hiding the frame, the camera is released; with isCamera false, any result
            // still in flight is also dropped.
            mScannerView?.stopCamera()
        }

        binding.linCamera.setOnClickListener {
            Global.hideKeyboardView(
                this,
                binding.edtBarcode
            )
            isCamera = true
            binding.imgCamera.alpha = 1f
            binding.imgKeyboard.alpha = .7f
            binding.txtCamera.alpha = 1f
            binding.txtKeyboard.alpha = .7f

            binding.frameCamera.visibility = View.VISIBLE
            binding.frameKeyboard.visibility = View.GONE
            // Re-registers the handler before restarting, in the same order as onResume.
            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()
        }

        binding.edtBarcode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text sends nothing, yet the search action still returns true and counts as
                // consumed.
                if (binding.edtBarcode.text != null && binding.edtBarcode.text!!.isNotEmpty()) {
                    if (isSelfAssign) {
                        assignOrderApi(binding.edtBarcode.text.toString())
                    } else {
                        scanBarcodeApiCall(binding.edtBarcode.text.toString())
                    }
                }
                true
            } else
                false
        }

        binding.edtBarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit automatically once a 10-character barcode has been entered
                if (s?.length == 10) {
                    // Fires only at exactly 10 characters: 9 does nothing, 10 sends, 11 does
                    // nothing, and deleting from 11 back to 10 sends again.
                    if (isSelfAssign) {
                        assignOrderApi(binding.edtBarcode.text.toString())
                    } else {
                        scanBarcodeApiCall(binding.edtBarcode.text.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Runs only in camera mode: beeps, returns the text under "strBarcode" with result code 1,
     * then finishes. A null result becomes the string "null", since toString on a null value
     * returns it.
     */
    override fun handleResult(rawResult: Result?) {
        if (isCamera) {
            playSoundOnCapture()
            val intent = Intent()
            intent.putExtra("strBarcode", rawResult?.text.toString())
            setResult(REQUEST_BARCODE_SCANNER, intent)
            finish()
        }
    }

    private fun playSoundOnCapture() {
        // Each capture creates a new player, which releases itself once playback completes.
        val beep: MediaPlayer = MediaPlayer.create(this, R.raw.beep)
        beep.start()
        beep.setOnCompletionListener {
            beep.release()
        }
    }

    private fun assignOrderApi(strSearchOrderID: String?) {
        // When offline, nothing happens: no dialog and no message.
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            // The typed code goes in the third argument with an empty second one, unlike the
            // two-argument request in scanBarcodeApiCall.
            val requestModel = OrderDetailRequestModel(Global.getUserID(this), "", strSearchOrderID ?: "")
            val observable =
                Global.apiService.orderDetail(WebServices.AssignOrderWs, requestModel)
                    .subscribeOn(Schedulers.io()) // tell Scheduler be in background thread
                    .observeOn(AndroidSchedulers.mainThread()) // tell Scheduler deliver the result in MainThread
            disposable = observable.subscribe(
                { responseModel ->
                    hideProgressDialog()
                    // A null or empty list is treated as a failure and shows the generic error.
                    if (responseModel.isNullOrEmpty()) {
                        hideProgressDialog()
                        Global.showSnackBar(this, resources.getString(R.string.error), binding.linMainHolder)
                    } else {
                        // Only the first element's status counts. Both 200 and 201 return
                        // "isBarcode" = "yes" with result code 1, and 201 also shows the server's
                        // message. Any other status shows no match and clears the field.
                        when (responseModel[0].status) {
                            200 -> {
                                val intent = Intent()
                                intent.putExtra("isBarcode","yes")
                                setResult(REQUEST_BARCODE_SCANNER, intent)
                                finish()
                            }
                            201 -> {
                                Global.showSnackBar(this, responseModel[0].message.toString(), binding.linMainHolder)
                                val intent = Intent()
                                intent.putExtra("isBarcode","yes")
                                setResult(REQUEST_BARCODE_SCANNER, intent)
                                finish()
                            }
                            else -> {
                                showBarcodeErrorAlert()
                            }
                        }
                    }
                },
                {
                    // On a network or parsing failure, the field keeps its text, so the user can
                    // retry with the search key.
                    hideProgressDialog()
                    Global.showSnackBar(this, resources.getString(R.string.error), binding.linMainHolder)
                })
        }
    }

    private fun scanBarcodeApiCall(strSearchOrderID: String) {
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            val requestModel =
                OrderDetailRequestModel(Global.getUserID(this), strSearchOrderID)
            val observable =
                Global.apiService.orderDetail(WebServices.BarcodeSearchWs, requestModel)
                    .subscribeOn(Schedulers.io()) // tell Scheduler be in background thread
                    .observeOn(AndroidSchedulers.mainThread()) // tell Scheduler deliver the result in MainThread
            disposable = observable.subscribe(
                { responseModel ->
                    hideProgressDialog()
                    if (responseModel.isNullOrEmpty()) {
                        hideProgressDialog()
                        Global.showSnackBar(this, resources.getString(R.string.error), binding.linMainHolder)
                    } else {
                        // Needs both status 200 and a non-empty order_id; for example, status 200
                        // with null data still leads to the no-match alert.
                        if (responseModel[0].status == 200 && !responseModel[0].data?.order_id.isNullOrEmpty()) {
                            val intent = Intent(this, OrderDetailActivity::class.java)
                            intent.putExtra("order_id", responseModel[0].data?.order_id)
                            // Started through resultLauncher, so this activity stays below the
                            // detail screen and the field keeps its text.
                            resultLauncher.launch(intent)
                        } else {
                            showBarcodeErrorAlert()
                        }
                    }
                },
                {
                    hideProgressDialog()
                    Global.showSnackBar(this, resources.getString(R.string.error), binding.linMainHolder)
                })
        }
    }

    private fun showBarcodeErrorAlert() {
        Global.showSnackBar(this, resources.getString(R.string.no_match_found), binding.linMainHolder)
        // Clearing the text calls onTextChanged with length 0, so it does not submit again.
        binding.edtBarcode.setText("")
    }

    override fun onResume() {
        super.onResume()
        mScannerView?.setResultHandler(this)
        // The camera starts on every resume, even with the keyboard tab selected; because isCamera
        // stays false there, any scans are ignored.
        mScannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the activity leaves the foreground.
        mScannerView?.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops any pending response, so its callbacks never touch the views of a
        // destroyed activity.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
