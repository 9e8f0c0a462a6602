/*
 * Hosts the driver's home screen: a navigation drawer, a toolbar scanner button, and one
 * HomeFragment placed in the fragment frame at startup. The toolbar scanner and the drawer's
 * self-assign entry both go through the camera permission check and then open BarCodeActivity
 * through one shared result launcher. The isSelfAssign flag, set just before, decides which API
 * receives the returned code. A scanned code either looks up an order and opens
 * OrderDetailActivity through the same launcher, or assigns the order to the driver and asks the
 * registered fragmentRefreshListener to reload. The drawer also handles profile editing, language
 * switching and logout, and onDestroy disposes the last request's subscription.
 */
package com.valvatro.driver.home.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.ActivityHomeBinding
import com.valvatro.driver.editprofile.activity.EditProfileActivity
import com.valvatro.driver.helper.AppController
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.helper.interfaces.AlertDialogInterface
import com.valvatro.driver.home.fragment.HomeFragment
import com.valvatro.driver.login.activity.LoginActivity
import com.valvatro.driver.orderdetail.activity.OrderDetailActivity
import com.valvatro.driver.orderdetail.model.OrderDetailRequestModel
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeActivity : BaseActivity() {

    /**
     * Callback that a fragment registers through fragmentRefreshListener so this activity can tell
     * it to reload after an assignment or after an "isBarcode" result of "yes".
     */
    interface FragmentRefreshListener {
        fun onRefresh()
    }

    /**
     * Stays null until a fragment sets it, and every call uses ?., so with no listener a refresh
     * does nothing.
     */
    var fragmentRefreshListener: FragmentRefreshListener? = null

    private lateinit var binding: ActivityHomeBinding
    /**
     * Holds only the most recent API subscription; each new scan or assign call overwrites it, and
     * onDestroy disposes whatever it holds at that moment.
     */
    private var disposable: Disposable? = null
    /**
     * This is compared against resultCode, not a request code, so result handling only goes on
     * when the launched screen finishes with result code 1.
     */
    private val REQUEST_BARCODE_SCANNER = 1
    private var strBarcodeTitle: String = ""
    /**
     * The drawer's self-assign entry sets this to true and the toolbar scanner sets it to false,
     * both before the permission check. It is read again when the scan result returns, so it picks
     * the API for that scan.
     */
    private var isSelfAssign = false
    /**
     * Request code for the camera permission dialog, matched in onRequestPermissionsResult.
     */
    private val CAMERA = 2
    private val ORDER_DETAILS_REQUEST = 100


    /**
     * BarCodeActivity and OrderDetailActivity are both launched through this, so results from both
     * screens arrive in this one callback. It is registered at field initialization, before the
     * activity starts.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == REQUEST_BARCODE_SCANNER && result.data != null) {
            // A non-empty "strBarcode" extra takes precedence, and "isBarcode" is checked only
            // when it is absent or empty.
            if (result.data!!.hasExtra("strBarcode") && !result.data?.getStringExtra("strBarcode").isNullOrEmpty()) {
                if (isSelfAssign){
                    // Self-assign sends the code as the third request field, while the lookup path
                    // sends it as the second.
                    assignOrderApi(result.data?.getStringExtra("strBarcode"))
                }else{
                    scanBarcodeApiCall(result.data?.getStringExtra("strBarcode") ?: "")
                }
            }else if (result.data!!.hasExtra("isBarcode") && !result.data?.getStringExtra("isBarcode").isNullOrEmpty()) {
                val data = result.data?.getStringExtra("isBarcode")
                // Only the exact string "yes" triggers a refresh, and any other value is ignored.
                if (data == "yes"){
                    fragmentRefreshListener?.onRefresh()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the setup steps below, since each of them reads views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.visibility = View.VISIBLE
        binding.layoutToolbar.linDrawer.visibility = View.VISIBLE
        binding.layoutToolbar.txtToolbarHeader.text = resources.getString(R.string.my_orders)
        binding.layoutToolbar.ivScannerToolbar.visibility = View.VISIBLE
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no hint has
     * been shown yet.
     */
    private var backPressedTime: Long = 0

    private fun initializeFields() {
        binding.txtTitle.text = resources.getString(
            R.string.hi_name,
            Global.getStringFromSharedPref(this@HomeActivity,Constants.PREFS_USER_FIRST_NAME)
        )
        binding.txtSubTitle.text = Global.getStringFromSharedPref(this@HomeActivity,Constants.PREFS_USER_EMAIL)

        // The label names the other language: with "en" active it shows Arabic, otherwise English,
        // which is what the switch in languageAlert moves to.
        binding.txtLanguage.text =
            getString(if (Global.getLanguage(this@HomeActivity) == "en") R.string.arabic else R.string.english)
        // Replaces the frame content without adding to the back stack, so back presses reach
        // onBackPressed here instead of popping the fragment.
        loadFragment(HomeFragment())
    }

    //set fonts to view
    private fun setFonts() {
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.txtTitle.typeface = Global.getFontSemiBold()
        binding.txtSubTitle.typeface = Global.getFontRegular()
        //label
        binding.txtMyOrders.typeface = Global.getFontMedium()
        binding.txtMyProfile.typeface = Global.getFontMedium()
        binding.txtSelfAssign.typeface = Global.getFontMedium()
        binding.txtLogout.typeface = Global.getFontMedium()
        binding.txtLanguage.typeface = Global.getFontMedium()
        binding.txtLanguageLabel.typeface = Global.getFontMedium()
    }

    //onClick listeners
    private fun onClickListeners() {
        binding.layoutToolbar.linDrawer.setOnClickListener {
            // The check means a tap on an already open drawer does nothing, and the keyboard is
            // hidden as the drawer opens.
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                Global.hideKeyboard(this)
            }
        }
        // The orders are already shown on this screen, so this entry only closes the drawer.
        binding.relMyOrders.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.relLang.setOnClickListener {
            languageAlert()
        }
        binding.relMyProfile.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
        binding.relSelfAssign.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Must be set before checkCameraPermission because the flag is passed to
            // BarCodeActivity and read again when the result comes back.
            isSelfAssign = true
            checkCameraPermission()
        }
        binding.relLogout.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            logoutAlert()
        }
        binding.layoutToolbar.ivScannerToolbar.setOnClickListener {
            isSelfAssign = false
            checkCameraPermission()
        }
    }

    //logout alert
    private fun logoutAlert() {
        val title = getString(R.string.logout)
        val msg = getString(R.string.logout_msg)
        val positiveButton = getString(R.string.yes)
        val negativeButton = getString(R.string.no)

        Global.showAlert(this, title, msg,
            positiveButton, negativeButton,
            object : AlertDialogInterface {
                override fun onClick() {
                    // Runs only on the positive button; the logged-in flag becomes "no" and each
                    // stored user field is overwritten with an empty string rather than removed.
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_isUSER_LOGGED_IN,"no")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_ID,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_FIRST_NAME,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_LAST_NAME,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_DOB,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_EMAIL,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_TOKEN,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_PASSWORD,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_LICENSE_NUMBER,"")
                    Global.saveStringInSharedPref(this@HomeActivity,Constants.PREFS_USER_CIVIL_ID,"")

                    val intent = Intent(this@HomeActivity, LoginActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the task, so pressing back on the
                    // login screen cannot return here.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra(
                        "messageToShow",
                        this@HomeActivity.resources.getString(R.string.driver_logout_success_msg)
                    )
                    this@HomeActivity.startActivity(intent)
                    finish()
                }
            })
    }

    //languageAlert
    private fun languageAlert() {
        val title = getString(R.string.change_language)
        val msg = getString(R.string.change_language_msg)
        val positiveButton = getString(R.string.yes)
        val negativeButton = getString(R.string.no)

        Global.showAlert(this, title, msg,
            positiveButton, negativeButton,
            object : AlertDialogInterface {
                override fun onClick() {
                    // The language is switched first. finishAffinity then closes this activity and
                    // those below it in the task, and a fresh HomeActivity starts in a cleared
                    // task so the screens are rebuilt under the new language.
                    AppController.instance.changeLanguage()
                    finishAffinity()
                    val intent = Intent(this@HomeActivity, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            })
    }

    //load fragment
    private fun loadFragment(fragment: Fragment) {
        val fragmentManager = this@HomeActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_frame, fragment)
        fragmentTransaction.commit()
    }

    //scan Barcode
    private fun scanBarcodeApiCall(barcode: String) {
        // With no connection the method returns without a message or a request.
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            // The barcode goes into the second field and the third is empty, the reverse of
            // assignOrderApi.
            val reqBody = OrderDetailRequestModel(Global.getUserID(this@HomeActivity), barcode, "")
            // The request runs on the IO scheduler and the result is delivered on the main thread,
            // so the callbacks can update views.
            val observable =
                Global.getApiService().orderDetail(WebServices.BarcodeSearchWs, reqBody).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe({
                hideProgressDialog()
                // Only the first list element is read. Status 200 with non-null data opens the
                // order, 200 with null data or any other status shows the no-match message, and a
                // null or empty list shows the generic error.
                if (!it.isNullOrEmpty()) {
                    when (it[0].status) {
                        200 -> {
                            if(it[0].data != null) {
                                val intent = Intent(this, OrderDetailActivity::class.java)
                                intent.putExtra(
                                    "order_id", it[0].data?.order_id
                                )
                                // Because this goes through the shared launcher, the order
                                // screen's result reaches the same callback as a scan; for
                                // example, returning "isBarcode" as "yes" refreshes the fragment.
                                resultLauncher.launch(intent)
                            }else{
                                showBarcodeErrorAlert()
                            }
                        }

                        else -> {
                            showBarcodeErrorAlert()
                        }
                    }
                } else {
                    hideProgressDialog()
                    Global.showSnackBar(
                        this,
                        resources.getString(R.string.error),
                        binding.drawerLayout
                    )
                }

            }, { e ->
                hideProgressDialog()
                // A failed request ends here with the generic error, after the progress dialog is
                // closed.
                Global.showSnackBar(
                    this,
                    resources.getString(R.string.error),
                    binding.drawerLayout
                )

            })
        }
    }

    //showBarcodeErrorAlert
    private fun showBarcodeErrorAlert() {
        Global.showSnackBar(
            this,
            resources.getString(R.string.no_match_found),
            binding.drawerLayout
        )
    }

    //onBackPressed
    override fun onBackPressed() {
        Global.hideKeyboard(this)
        // An open drawer is closed first, before the exit timing is considered.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // second press within two seconds exits
            backPressedTime + 2000 > System.currentTimeMillis() -> {
                // Example: a hint at t=10000 ms sets backPressedTime, and a press at 11500 gives
                // 12000 > 11500, so the activity exits. A press at 12500 falls to the else branch
                // and restarts the window.
                super.onBackPressed()
                finish()
            }
            else -> {
                Global.showSnackBar(
                    this,
                    resources.getString(R.string.press_back_message),
                    binding.drawerLayout
                )
                // The window starts from this hint, so the first press only warns.
                backPressedTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Returns false when the permission has to be requested, in which case
     * onRequestPermissionsResult opens the scanner; returns true after launching the scanner
     * directly.
     */
    private fun checkCameraPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission dialog is asynchronous, and its outcome arrives in
            // onRequestPermissionsResult with request code CAMERA.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA)
            false
        }else{
            val intent = Intent(this,BarCodeActivity::class.java)
            intent.putExtra("isSelfAssign",isSelfAssign)
            resultLauncher.launch(intent)
            true
        }
    }

    private fun assignOrderApi(barcode: String?) {
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            // The scanned code goes into the third request field with the second left empty, and a
            // null code is sent as an empty string.
            val reqBody = OrderDetailRequestModel(Global.getUserID(this@HomeActivity), "", barcode ?: "")
            val observable =
                Global.getApiService().orderDetail(WebServices.AssignOrderWs, reqBody).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe({
                hideProgressDialog()
                if (!it.isNullOrEmpty()) {
                    // Both 200 and 201 refresh the fragment, and 201 first shows the server's
                    // message in a snackbar. Any other status shows the no-match message.
                    when (it[0].status) {
                        200 -> {
                            fragmentRefreshListener?.onRefresh()
                        }

                        201 -> {
                            Global.showSnackBar(
                                this,
                                it[0].message.toString(),
                                binding.drawerLayout
                            )
                            fragmentRefreshListener?.onRefresh()
                        }

                        else -> {
                            showBarcodeErrorAlert()
                        }
                    }
                } else {
                    hideProgressDialog()
                    Global.showSnackBar(
                        this,
                        resources.getString(R.string.error),
                        binding.drawerLayout
                    )
                }

            }, { e ->
                hideProgressDialog()
                Global.showSnackBar(
                    this,
                    resources.getString(R.string.error),
                    binding.drawerLayout
                )

            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA) {
            // An empty grantResults array, which occurs when the request is interrupted, is
            // treated as denied.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val intent = Intent(this,BarCodeActivity::class.java)
                // Unlike the direct launch in checkCameraPermission, this path also passes a
                // "title" extra taken from strBarcodeTitle.
                intent.putExtra("title",strBarcodeTitle)
                intent.putExtra("isSelfAssign",isSelfAssign)
                resultLauncher.launch(intent)
            } else {
                val errorMsg = getString(R.string.error_camera_permission)
                Global.showSnackBar(
                    this,
                    errorMsg,
                    binding.drawerLayout
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the latest subscription is disposed, so its pending callback does not touch the
        // views of a destroyed activity.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
