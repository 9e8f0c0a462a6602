/*
 * A bottom sheet that asks for an email address and sends a password reset request, shown only
 * over LoginActivity. After inflation, initializeFields sets fonts and listeners, and a text
 * watcher enables the Reset button while the field holds any text. A Reset click goes through
 * validation and then forgotPassword, which sends the request off the main thread and handles the
 * reply on it. Each outcome hides the activity's progress dialog, dismisses the sheet and shows a
 * snackbar on the activity's layout. The request's subscription is kept so onDestroy can dispose
 * it.
 */
package com.valvatro.driver.forgot_password.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvatro.driver.R
import com.valvatro.driver.api_manager.WebServices
import com.valvatro.driver.databinding.FragmentBottomsheetBinding
import com.valvatro.driver.forgot_password.model.ForgotPasswordRequest
import com.valvatro.driver.helper.Global
import com.valvatro.driver.helper.NetworkUtil
import com.valvatro.driver.login.activity.LoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ForgotPasswordBottomSheet : BottomSheetDialogFragment(){

    /**
     * Holds the subscription of the last reset request so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    private lateinit var binding: FragmentBottomsheetBinding

    private lateinit var mActivity: LoginActivity

    /**
     * A member function, so an existing instance is needed to call it; it returns a new sheet with
     * no arguments.
     */
    fun newInstance(): ForgotPasswordBottomSheet {
        return ForgotPasswordBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // The cast throws if the sheet is attached to any other activity; mActivity must be set
        // here, before initializeFields and the request code use it.
        mActivity = context as LoginActivity       // To get the instance of the activity where it is called
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {


        // attachToParent is false, so the layout is only inflated here and the returned root is
        // placed by the fragment.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_bottomsheet, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initializeFields()
    }

    private fun initializeFields() {

        // This is to set the background as full transparent
        (binding.root.parent as View).setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent_white))

        // Initially disable the button till the email id is been entered
        binding.txtReset.isEnabled = false

        // Initially set the fonts
        binding.txtCancel.typeface = Global.fontButton
        binding.txtResetTitle.typeface = Global.fontNavBar
        binding.txtForgotPasswordNote.typeface = Global.fontRegular
        binding.edtEmail.typeface = Global.fontRegular
        binding.txtEmailLabel.typeface = Global.fontMedium
        binding.txtReset.typeface = Global.fontButton

        binding.txtReset.setOnClickListener {

            validation(binding.edtEmail.text.toString())
        }

        binding.txtCancel.setOnClickListener {

            // Dismiss the dialog
            dismiss()
        }

        binding.edtEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Only emptiness is checked here, so any character, even a space, enables the
                // button; the email format is checked later in validation. The background drawable
                // is swapped together with isEnabled so the look follows the state.
                if (binding.edtEmail.text.toString().isNotEmpty())
                {
                    binding.txtReset.isEnabled = true
                    binding.txtReset.background = AppCompatResources.getDrawable(mActivity, R.drawable.btn_background_black)
                }
                else
                {
                    binding.txtReset.isEnabled = false
                    binding.txtReset.background = AppCompatResources.getDrawable(mActivity, R.drawable.btn_background_disabled)
                }

            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * On an invalid address the sheet stays open and the error is shown inside it on
     * cardMainHolder; only a valid address reaches the network call.
     */
    private fun validation(email: String) {

        if (!(Global.isValidEmail(email)))
        {
           Global.showSnackBar(mActivity, resources.getString(R.string.error_email), binding.cardMainHolder)
        }
        else
        {
            // Call the forgot password api
            forgotPassword(email)
        }
    }

    private fun forgotPassword(email: String) {

        // When offline, the method does nothing more: no progress dialog, no message.
        if (NetworkUtil.getConnectivityStatus(mActivity) != NetworkUtil.NOT_CONNECTED) {

            mActivity.showProgressDialog("F")
            val request = ForgotPasswordRequest(email)
            // The request runs on the IO scheduler and the callbacks run on the main thread,
            // because they touch the dialog and views.
            disposable = Global.apiService.forgotPasswordApi(WebServices.ForgotPasswordWs, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->

                        if (response != null) {
                            mActivity.hideProgressDialog()
                            // The sheet is dismissed before the message, so the snackbar is
                            // anchored to the activity's linMainHolder rather than the sheet.
                            dismiss()

                            // Only the first element of the response is read; if it is empty,
                            // response[0] throws, and RxJava routes that to the error lambda
                            // below.
                            if (response[0].status == 200) {

                                Global.showSnackBar(mActivity,getString(R.string.forgot_password_success_msg), mActivity.findViewById(R.id.linMainHolder))
                            }
                            else {

                                // Falls back to an empty message when the server sends none.
                                Global.showSnackBar(mActivity, response[0].message ?: "", mActivity.findViewById(R.id.linMainHolder))
                            }
                        }
                        else {

                            mActivity.hideProgressDialog()
                            dismiss()
                            Global.showSnackBar(mActivity, resources.getString(R.string.error), mActivity.findViewById(R.id.linMainHolder))
                        }


                    }, { _ ->

                        mActivity.hideProgressDialog()
                        dismiss()
                        Global.showSnackBar(mActivity, resources.getString(R.string.error), mActivity.findViewById(R.id.linMainHolder))
                    })
        }
    }

    /**
     * Disposing stops a pending request's callbacks from reaching mActivity and the binding after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null && !disposable!!.isDisposed)
            disposable!!.dispose()
    }
}
