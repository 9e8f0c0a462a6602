/*
 * Runs the driver sign-in screen. It checks the email and password fields locally, then sends them
 * to the login API on a background thread. On success it stores the driver's profile fields in
 * shared preferences and replaces the task with HomeActivity; on failure it shows a snackbar. The
 * toolbar's language button restarts this screen in a fresh task, and the forgot-password link
 * opens a bottom sheet. The binding must exist before any helper runs, and the one login
 * subscription is kept in a field so onDestroy can dispose it.
 */
package com.valvatro.driver.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.ActivityLoginBinding
import com.valvatro.driver.forgot_password.fragment.ForgotPasswordBottomSheet
import com.valvatro.driver.helper.AppController
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.helper.interfaces.AlertDialogInterface
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.login.model.LoginRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginActivity : BaseActivity() {

    /**
     * Holds the latest login request's subscription. Each sign-in attempt overwrites it, and
     * onDestroy disposes it if it is still active.
     */
    private var disposable: Disposable? = null
    private lateinit var binding : ActivityLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the init calls below, because each of them reads the lateinit binding
        // and would throw if it were unset.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = resources.getString(R.string.sign_in_nav)
        binding.layoutToolbar.linChangeLang.visibility = View.VISIBLE
    }

    private fun initializeFields() {
        // A starting intent may carry a "messageToShow" extra; if its value is null, an empty
        // snackbar text is shown.
        if (intent.hasExtra("messageToShow"))
            Global.showSnackBar(this, intent.getStringExtra("messageToShow") ?: "", binding.linMainHolder)
    }

    private fun setFonts() {
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtEmailLabel.typeface = Global.fontMedium
        binding.txtPasswordLabel.typeface = Global.fontMedium
        binding.edtEmail.typeface = Global.fontRegular
        binding.edtPassword.typeface = Global.fontRegular
        binding.txtSignIn.typeface = Global.fontButton
        binding.txtForgotPassword.typeface = Global.fontMedium
    }

    private fun onClickListeners() {
        binding.layoutToolbar.linChangeLang.setOnClickListener {
            languageAlert()
        }
        binding.relPasswordIcon.setOnClickListener {
            // A null transformation means the password shows as plain text. A click masks it and
            // shows imgPassword; a second click unmasks it and shows imgShowPassword.
            if (binding.edtPassword.transformationMethod == null) {
                binding.edtPassword.transformationMethod = PasswordTransformationMethod()
                binding.imgPassword.visibility = View.VISIBLE
                binding.imgShowPassword.visibility = View.GONE
            } else {
                binding.edtPassword.transformationMethod = null
                binding.imgPassword.visibility = View.GONE
                binding.imgShowPassword.visibility = View.VISIBLE
            }
        }
        binding.txtSignIn.setOnClickListener {
            validations()
        }
        binding.txtForgotPassword.setOnClickListener {
            ForgotPasswordBottomSheet().newInstance()?.show(supportFragmentManager, "Bottom Sheet")
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one snackbar appears. The
     * email is only tested for emptiness, not format. The password "abc12" has 5 characters and
     * gets error_password; "abc123" passes and reaches loginUser.
     */
    private fun validations() {
        if (binding.edtEmail.text.toString().isEmpty()) {
            Global.showSnackBar(this, resources.getString(R.string.error_enter_username), binding.linMainHolder)
        }
        else if (binding.edtPassword.text.toString().isEmpty()) {
            Global.showSnackBar(this, resources.getString(R.string.empty_password), binding.linMainHolder)
        }
        else if (binding.edtPassword.text.toString().length < 6) {
            Global.showSnackBar(this, resources.getString(R.string.error_password), binding.linMainHolder)
        }
        else loginUser()
    }

    private fun languageAlert() {
        Global.showAlert(this,getString(R.string.change_language),getString(R.string.change_language_msg),getString(R.string.yes),getString(R.string.no),object : AlertDialogInterface {
            override fun onClick() {
                // After the language changes, every activity in the task is finished and a new
                // LoginActivity starts in a cleared task. The whole screen is therefore rebuilt
                // rather than reused.
                AppController.instance.changeLanguage()
                finishAffinity()
                val intent = Intent(this@LoginActivity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        })
    }

    private fun loginUser() {
        // When no connection is reported, the method does nothing: no request is sent and no
        // message is shown.
        if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.NOT_CONNECTED) {
            showProgressDialog("")
            val username = binding.edtEmail.text.toString()
            val password = binding.edtPassword.text.toString()
            val loginRequestModel = LoginRequestModel(username, password)

            // The call runs on the IO scheduler, and its result is delivered on the main thread
            // because both handlers touch views and the progress dialog.
            disposable = Global.getApiService().loginApi(WebServices.LoginWs, loginRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( { result ->
                            if (result.isNotEmpty()) {
                                // Success requires status 200 and a non-empty data list. Only the
                                // first element of the response and of its data list is read.
                                if (result[0].status == 200 && result[0].data.isNotEmpty()) {
                                    // Null profile fields from the server are stored as empty
                                    // strings, so later reads never get null from these keys.
                                    Global.saveStringInSharedPref(this,Constants.PREFS_USER_ID,result[0].data[0].driver_id ?: "")
                                    // Splits the name at its first space, so no word is lost:
                                    // "Jane Ann Doe" stores first "Jane" and last "Ann Doe". An
                                    // empty name splits to [""], so index 0 always exists and the
                                    // last name becomes "".
                                    val latestName = (result[0].data[0].name ?: "").split(" ", limit = 2).toTypedArray()
                                    Global.saveStringInSharedPref(this, Constants.PREFS_USER_FIRST_NAME, latestName[0])
                                    Global.saveStringInSharedPref(this, Constants.PREFS_USER_LAST_NAME, if (latestName.size > 1) latestName[1] else "")
                                    Global.saveStringInSharedPref(this, Constants.PREFS_USER_EMAIL, result[0].data[0].email ?: "")
                                    Global.saveStringInSharedPref(this, Constants.PREFS_USER_LICENSE_NUMBER, result[0].data[0].license_no ?: "")
                                    Global.saveStringInSharedPref(this, Constants.PREFS_USER_CIVIL_ID, result[0].data[0].civil_id ?: "")
                                    Global.saveStringInSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN, "yes")
                                    val intent = Intent(this, HomeActivity::class.java)
                                    // Clearing the task means Back from the home screen cannot
                                    // return here; finish() also ends this activity.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                } else {
                                    // The progress dialog is hidden only on failure paths. On
                                    // success this activity finishes instead of hiding it.
                                    hideProgressDialog()
                                    Global.showSnackBar(this, result[0].message ?: "", binding.linMainHolder)
                                }
                            } else {
                                hideProgressDialog()
                                Global.showSnackBar(this, resources.getString(R.string.error), binding.linMainHolder)
                            }
                        }){
                            // Network or parsing errors reach this handler, and they show the same
                            // generic error as an empty response.
                            hideProgressDialog()
                            Global.showSnackBar(this, resources.getString(R.string.error), binding.linMainHolder)
                        }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late response from running its handlers against a destroyed
        // activity and its binding.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }
}
