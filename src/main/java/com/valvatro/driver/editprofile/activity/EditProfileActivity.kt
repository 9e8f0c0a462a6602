/*
 * Lets a signed-in driver change their name and, optionally, their password. Fields are filled
 * from shared preferences, checked when save is tapped, and sent to the edit-profile web service
 * through an RxJava call. On success the reply's values are written back to preferences and the
 * screen finishes with RESULT_OK. onCreate must set the binding before its helpers run, because
 * every helper and callback goes through it. The last request's subscription is kept so onDestroy
 * can dispose of it.
 */
package com.valvatro.driver.editprofile.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.ActivityEditProfileBinding
import com.valvatro.driver.editprofile.model.EditProfileRequestModel
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.login.model.LoginResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EditProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityEditProfileBinding
    /**
     * Holds the subscription from the latest editProfile call. Each call replaces it, so only the
     * most recent request is disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * These are copies of the stored values taken in initializeFields. The save path reads the
     * edit texts instead, so these keep the values as they were when the screen opened.
     */
    private var fName = ""
    private var lName = ""
    private var email = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first: binding is lateinit, and every helper below reads it, so calling
        // one earlier would throw UninitializedPropertyAccessException.
        binding =
            DataBindingUtil.setContentView(
                this@EditProfileActivity, R.layout.activity_edit_profile
            )

        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = resources.getString(R.string.edit_profile)
        Global.setBackArrowColor(
            this@EditProfileActivity,
            binding.layoutToolbar.ivArrow,
            binding.layoutToolbar.linBackArrow,
            binding.layoutToolbar.ivToolbarHeader,
            binding.layoutToolbar.txtToolbarHeader,
        )
    }

    /**
     * Copies the stored profile into the inputs. The three password boxes are left empty, so a
     * plain name edit sends empty password strings.
     */
    private fun initializeFields() {
        email = Global.getStringFromSharedPref(
            this@EditProfileActivity,
            Constants.PREFS_USER_EMAIL
        )
        fName = Global.getStringFromSharedPref(
            this@EditProfileActivity,
            Constants.PREFS_USER_FIRST_NAME
        )
        lName = Global.getStringFromSharedPref(
            this@EditProfileActivity,
            Constants.PREFS_USER_LAST_NAME
        )
        binding.edtEmail.setText(email)
        binding.edtFirstName.setText(fName)
        binding.edtLastName.setText(lName)
        // Civil ID and license are only displayed. The request never carries them, and after a
        // successful save they are replaced by what the server returns.
        binding.edtCivilId.setText(
            Global.getStringFromSharedPref(
                this@EditProfileActivity,
                Constants.PREFS_USER_CIVIL_ID
            )
        )
        binding.edtLicense.setText(
            Global.getStringFromSharedPref(
                this@EditProfileActivity,
                Constants.PREFS_USER_LICENSE_NUMBER
            )
        )
        // Email is shown but can't be changed, and the request does not include it.
        binding.edtEmail.isEnabled = false
    }

    /**
     * Typefaces come from shared fields on Global. Labels use the medium face, inputs the regular
     * one, and the toolbar title and save button their own faces.
     */
    private fun setFonts() {
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.fontNavBar

        binding.txtFirstNameLabel.typeface = Global.fontMedium
        binding.txtLastNameLabel.typeface = Global.fontMedium
        binding.txtEmailLabel.typeface = Global.fontMedium
        binding.txtCivilIdLabel.typeface = Global.fontMedium
        binding.txtLicenseLabel.typeface = Global.fontMedium
        binding.txtPasswordLabel.typeface = Global.fontMedium
        binding.txtNewPasswordLabel.typeface = Global.fontMedium
        binding.txtConfNewPasswordLabel.typeface = Global.fontMedium
        binding.edtFirstName.typeface = Global.fontRegular
        binding.edtLastName.typeface = Global.fontRegular
        binding.edtEmail.typeface = Global.fontRegular
        binding.edtCivilId.typeface = Global.fontRegular
        binding.edtLicense.typeface = Global.fontRegular
        binding.edtPassword.typeface = Global.fontRegular
        binding.edtNewPassword.typeface = Global.fontRegular
        binding.edtConfNewPassword.typeface = Global.fontRegular
        binding.txtEditProfile.typeface = Global.fontButton
    }

    private fun onClickListeners() {
        binding.layoutToolbar.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // A null transformation method means the text is shown in clear. Each tap flips between
        // masked and clear and swaps which of the two icons is visible. The two listeners below do
        // the same for the new and confirm boxes.
        binding.relCurrentPassword.setOnClickListener {
            if (binding.edtPassword.transformationMethod == null) {
                binding.edtPassword.transformationMethod =
                    PasswordTransformationMethod()
                binding.imgPassword.visibility = View.VISIBLE
                binding.imgShowPassword.visibility = View.GONE
            } else {
                binding.edtPassword.transformationMethod = null
                binding.imgPassword.visibility = View.GONE
                binding.imgShowPassword.visibility = View.VISIBLE
            }
        }

        binding.relNewPasswordImg.setOnClickListener {
            if (binding.edtNewPassword.transformationMethod == null) {
                binding.edtNewPassword.transformationMethod =
                    PasswordTransformationMethod()
                binding.imgNewPassword.visibility = View.VISIBLE
                binding.imgShowNewPassword.visibility = View.GONE
            } else {
                binding.edtNewPassword.transformationMethod = null
                binding.imgNewPassword.visibility = View.GONE
                binding.imgShowNewPassword.visibility = View.VISIBLE
            }
        }

        binding.relConfNewPasswordImg.setOnClickListener {
            if (binding.edtConfNewPassword.transformationMethod == null) {
                binding.edtConfNewPassword.transformationMethod =
                    PasswordTransformationMethod()
                binding.imgConfNewPassword.visibility = View.VISIBLE
                binding.imgConfShowNewPassword.visibility = View.GONE
            } else {
                binding.edtConfNewPassword.transformationMethod = null
                binding.imgConfNewPassword.visibility = View.GONE
                binding.imgConfShowNewPassword.visibility = View.VISIBLE
            }
        }

        // Checks run in order, and the first failure shows its message and stops. Example: current
        // "abc123", new "abc", confirm "abc" passes the first three checks and fails the length
        // check with error_password. With all three password boxes empty, every password check is
        // skipped, "" equals "", and editProfile runs. A name of only spaces passes, since only
        // isEmpty is tested.
        binding.txtEditProfile.setOnClickListener {
            if(binding.edtFirstName.text.toString().isEmpty()) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.error_first_name), binding.linMainHolder)
            } else if (binding.edtLastName.text.toString().isEmpty()) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.error_last_name), binding.linMainHolder)
            } else if (binding.edtPassword.text.toString().isNotEmpty() && binding.edtNewPassword.text.toString().isEmpty()) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.please_enter_new_password), binding.linMainHolder)
            } else if (binding.edtNewPassword.text.toString().isNotEmpty() && binding.edtNewPassword.text.toString().length<6) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.error_password), binding.linMainHolder)
            } else if (binding.edtNewPassword.text.toString().isNotEmpty() && binding.edtPassword.text.toString().isEmpty()) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.please_enter_current_password), binding.linMainHolder)
            } else if (binding.edtNewPassword.text.toString().isNotEmpty() && binding.edtConfNewPassword.text.toString().isEmpty()) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.please_confirm_new_password), binding.linMainHolder)
            } else if (binding.edtConfNewPassword.text.toString() != binding.edtNewPassword.text.toString()) {
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.error_confirm_password), binding.linMainHolder)
            } else {
                editProfile()
            }
        }
    }

    private fun editProfile() {
        // Without a connection the method returns at once, with no message and no dialog.
        if (NetworkUtil.getConnectivityStatus(this@EditProfileActivity) != NetworkUtil.NOT_CONNECTED) {
            // Each result path in the subscription below hides this dialog again.
            showProgressDialog("")
            val userId: String = Global.getUserID(this@EditProfileActivity)
            // String plus Char plus Editable joins the text with one space, e.g. "Ana" and "Maria
            // Lopez" become "Ana Maria Lopez".
            var fullName = binding.edtFirstName.text.toString() + ' ' + binding.edtLastName.text
            var newPassword = binding.edtNewPassword.text.toString()
            var currentPassword = binding.edtPassword.text.toString()
            // The arguments are positional: user id, new password, current password, full name.
            // Their order must match the model's constructor.
            var editProfileRequestModel = EditProfileRequestModel(userId , newPassword, currentPassword, fullName)

            // The language goes in as a query parameter. Work runs on the io scheduler and results
            // come back on the main thread, so the callbacks can touch views.
            val observable =
                Global.apiService.editProfile(WebServices.EditProfileWs + "?lang="+ Global.getLanguage(this@EditProfileActivity), editProfileRequestModel)
                    .subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    )

            // The success callback takes a reply indexed like a list, and only element 0 is read.
            disposable = observable.subscribe({ loginResponseModel: LoginResponseModel? ->
                hideProgressDialog()
                if (loginResponseModel != null) {
                    // Status 200 and non-empty data are both required before data[0] is read.
                    // Anything else falls through to the server-message branch.
                    if (loginResponseModel[0].status != null &&
                        loginResponseModel[0].status == 200 &&
                        loginResponseModel[0].data.isNotEmpty()
                    ) {
                        // Each returned field is stored as an empty string when it is null, so the
                        // pref keys are always written on success.
                        val userID: String? = loginResponseModel[0].data[0].driver_id
                        if (userID == null) {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_ID,
                                ""
                            )
                        } else {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_ID,
                                userID
                            )
                        }

                        // The names are stored as typed: the joined name sent back can't show
                        // where a first name that holds a space ends.
                        val fname = binding.edtFirstName.text.toString()
                        val lname = binding.edtLastName.text.toString()

                        Global.saveStringInSharedPref(
                            this@EditProfileActivity,
                            Constants.PREFS_USER_FIRST_NAME,
                            fname
                        )

                        Global.saveStringInSharedPref(
                            this@EditProfileActivity,
                            Constants.PREFS_USER_LAST_NAME,
                            lname
                        )

                        // Email is saved from the reply, not from the disabled box.
                        val userEmail: String? = loginResponseModel[0].data[0].email
                        if (userEmail == null) {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_EMAIL,
                                ""
                            )
                        } else {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_EMAIL,
                                userEmail
                            )
                        }

                        val licenseNo: String? = loginResponseModel[0].data[0].license_no
                        if (licenseNo == null) {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_LICENSE_NUMBER,
                                ""
                            )
                        } else {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_LICENSE_NUMBER,
                                licenseNo
                            )
                        }

                        val civilId: String? = loginResponseModel[0].data[0].civil_id
                        if (civilId == null) {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_CIVIL_ID,
                                ""
                            )
                        } else {
                            Global.saveStringInSharedPref(
                                this@EditProfileActivity,
                                Constants.PREFS_USER_CIVIL_ID,
                                civilId
                            )
                        }
                        // Sets the logged-in flag to "yes" after the profile keys are stored.
                        Global.saveStringInSharedPref(
                            this@EditProfileActivity,
                            Constants.PREFS_isUSER_LOGGED_IN,
                            "yes"
                        )
                        // The caller gets only the result code and an empty intent, so it must
                        // reread preferences to see the new values.
                        var intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {

                        // A reply that is not a success shows the server's message, and a null
                        // message shows an empty snackbar.
                        val msg: String? = loginResponseModel[0].message
                        if (msg == null) {
                            Global.showSnackBar(this@EditProfileActivity,"", binding.linMainHolder)
                        } else {
                            Global.showSnackBar(this@EditProfileActivity, msg, binding.linMainHolder)
                        }
                    }
                } else {
                    // A null reply gets the generic error text.
                    Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.error), binding.linMainHolder)
                }
            }) { e: Throwable ->
                hideProgressDialog()
                // Network and parsing failures all end here. The dialog is hidden and the generic
                // error text is shown, and the Throwable is not shown or stored.
                Global.showSnackBar(this@EditProfileActivity, resources.getString(R.string.error), binding.linMainHolder)
            }
        }
    }

    /**
     * Disposing of a pending request stops its callbacks from touching views of a destroyed
     * activity. A request that has already finished is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }
}
