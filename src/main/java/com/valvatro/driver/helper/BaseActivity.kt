/*
 * Serves as a base screen that locks to portrait, applies the saved app language to its context,
 * and manages two full-screen loading dialogs that the user cannot cancel. showProgressDialog()
 * and showSkeletonDialog() each build a new Dialog, store it in its own field and show it. The
 * matching hide methods dismiss the dialog held in that field, and onPause() calls both hide
 * methods when the screen leaves the foreground.
 */
package com.valvatro.driver.helper

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valvatro.driver.R
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Dialog most recently built by showProgressDialog(); null until that method first runs.
     */
    private var progressDialog: Dialog? = null
    /**
     * Dialog most recently built by showSkeletonDialog(); null until that method first runs.
     */
    private var skeletonProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    }

    /**
     * Picks the layout by an exact, case-sensitive match: "B" uses the bottom-bar layout, "F" the
     * full-screen layout, and any other value, such as "b", the default loading layout.
     */
    fun showProgressDialog(type: String) {
        var dialogView: View
        if (type.equals("B")) {
            dialogView = layoutInflater.inflate(R.layout.dialog_loading_bottom_bar, null)
        } else if(type.equals("F")) {
            dialogView = layoutInflater.inflate(R.layout.dialog_loading_full_screen, null)
        }
        else {
            dialogView = layoutInflater.inflate(R.layout.dialog_loading, null)
        }

        // The safe call skips the font step when the inflated layout has no txtLoading view.
        val txtFontLoading = dialogView.findViewById<TextView>(R.id.txtLoading)
        txtFontLoading?.setTypeface(Global.getFontBold())
        progressDialog = Dialog(this, R.style.MyTheme)
        // Android requires window features to be requested before setContentView(), so this order
        // must be kept.
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(dialogView)
        progressDialog?.getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        progressDialog?.getWindow()
            ?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        progressDialog?.getWindow()?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        progressDialog?.getWindow()?.statusBarColor =
            getResources().getColor(R.color.red_color_toolbar)
        if (progressDialog != null && !progressDialog!!.isShowing()) {
            progressDialog?.show()
            // Back presses and outside taps cannot close the dialog; only hideProgressDialog()
            // removes it.
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
        }
    }

    fun showSkeletonDialog(){
        val dialogView = layoutInflater.inflate(R.layout.dialog_with_empty, null)

        skeletonProgressDialog = Dialog(this, R.style.MyTheme)
        skeletonProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        skeletonProgressDialog?.setContentView(dialogView)
        // A transparent window background leaves only the inflated layout visible over the screen.
        skeletonProgressDialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        skeletonProgressDialog?.getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        skeletonProgressDialog?.getWindow()
            ?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        skeletonProgressDialog?.getWindow()?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE
        skeletonProgressDialog?.getWindow()?.statusBarColor =
            getResources().getColor(R.color.red_color_toolbar)
        if (skeletonProgressDialog != null && !skeletonProgressDialog!!.isShowing()) {
            skeletonProgressDialog?.show()
            skeletonProgressDialog?.setCancelable(false)
            skeletonProgressDialog?.setCanceledOnTouchOutside(false)
        }
    }
    /**
     * Does nothing when no dialog has been built or the held one is already hidden, so it can be
     * called at any time.
     */
    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog?.dismiss()
        }
    }

    fun hideSkeletonProgressDialog(){
        if (skeletonProgressDialog != null && skeletonProgressDialog!!.isShowing()) {
            skeletonProgressDialog?.dismiss()
        }
    }

    /**
     * On Android 8.0 (API 26) and newer, wraps the base context in one whose configuration uses
     * the saved language, so this screen's resources load in that language; older versions pass
     * the context through unchanged.
     */
    override fun attachBaseContext(newBase: Context) {

        var newBase = newBase
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val overrideConfiguration = newBase.resources.configuration
            val lang = Global.getStringFromSharedPref(
                newBase,
                Constants.PREFS_APP_LANG
            ).lowercase(Locale.getDefault())
            val localeToSwitchTo = Locale(lang)
            overrideConfiguration.setLocale(localeToSwitchTo)
            val context = newBase.createConfigurationContext(overrideConfiguration)
            newBase = context
        }
        super.attachBaseContext(newBase)
    }


    /**
     * Leaving the foreground closes both loading dialogs so neither is still showing when the
     * screen returns.
     */
    override fun onPause() {
        super.onPause()
        hideProgressDialog()
        hideSkeletonProgressDialog()
    }



}
