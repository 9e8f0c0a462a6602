/*
 * Runs the app's splash screen: it hides the status bar, stores a default country and currency
 * when none is saved, and then starts a three-second timer. When the timer fires, it either opens
 * home or login at once, or slides in a language chooser whose buttons save the choice and then
 * navigate. setUpStore must run before initializeFields, because the timer is started from inside
 * setUpStore. The handler field holds that timer so onDestroy can cancel it.
 */
package com.valvatro.driver.splash

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.valvatro.driver.R
import com.valvatro.driver.databinding.ActivitySplashBinding
import com.valvatro.driver.helper.AppController
import com.valvatro.driver.helper.BaseActivity
import com.valvatro.driver.helper.Constants
import com.valvatro.driver.helper.Constants.PREFS_COUNTRY_CODE
import com.valvatro.driver.helper.Constants.PREFS_COUNTRY_FLAG
import com.valvatro.driver.helper.Constants.PREFS_COUNTRY_NAME_AR
import com.valvatro.driver.helper.Constants.PREFS_COUNTRY_NAME_EN
import com.valvatro.driver.helper.Constants.PREFS_CURRENCY_AR
import com.valvatro.driver.helper.Constants.PREFS_CURRENCY_EN
import com.valvatro.driver.helper.Constants.PREFS_isLangSelectionShown
import com.valvatro.driver.helper.Global
import com.valvatro.driver.home.activity.HomeActivity
import com.valvatro.driver.login.activity.LoginActivity

class SplashActivity : BaseActivity() {

    private var handler : Handler? = null

    private lateinit var binding : ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to be called before setContentView, so it comes first in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // API 30 and above hide the status bar through the WindowInsetsController; older versions
        // use the deprecated fullscreen window flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // setUpStore ends by calling initializeFields, so the splash timer starts here, after the
        // default preferences are saved.
        setUpStore()

        setUpToken()

        setFonts()

        onClickListeners()
    }

    private fun initializeFields(){
        setDeviceDensity()
        val mContext = this@SplashActivity
        // The handler is bound to the main looper, so the delayed block runs on the UI thread and
        // can change views.
        handler = Handler(mainLooper)
        // Open home or login after the splash delay; on a first start, offer the language choice
        // instead, whose buttons move on through goToHome().
        handler!!.postDelayed(
            {
                // Any stored value other than "yes", including no stored value at all, is treated
                // as a first start.
                if (Global.getStringFromSharedPref(mContext, PREFS_isLangSelectionShown) == "yes") {
                    goToHome()
                } else {
                    animateLogo()
                }
            },3000
        )
    }

    private fun setFonts() {
        binding.txtChooseLangAr.typeface = Global.getFontArabicBoldOnly()
        binding.txtChooseLangEn.typeface = Global.getFontEnglishBoldOnly()
        binding.txtEnglish.typeface = Global.getFontEnglishBoldOnly()
        binding.txtArabic.typeface = Global.getFontArabicBoldOnly()
    }

    private fun onClickListeners() {
        binding.linEnglish.setOnClickListener {
            // Saving "yes" here means later launches skip the chooser and navigate as soon as the
            // delay ends.
            Global.saveStringInSharedPref(this,PREFS_isLangSelectionShown,"yes")
            AppController.instance.englishLanguage()
            goToHome()
        }

        binding.linArabic.setOnClickListener {
            Global.saveStringInSharedPref(this,PREFS_isLangSelectionShown,"yes")
            AppController.instance.arabicLanguage()
            goToHome()
        }
    }

    private fun animateLogo() {
        binding.linLanguage.visibility = View.VISIBLE
        // The logo moves up by the sum of two copies of the same dimension, and the language panel
        // slides to translationX 0 over the same 700 ms.
        val height =
            resources.getDimension(com.intuit.sdp.R.dimen._minus60sdp) + resources.getDimension(com.intuit.sdp.R.dimen._minus60sdp)
        binding.imgLogo.animate().translationY(height).setDuration(700)
        binding.linLanguage.animate().translationX(0f).setDuration(700)
    }


    private fun setDeviceDensity() {
        val width = Global.getDeviceWidthInDouble(this)
        // Device width is scaled against a 320 baseline; for example, a width of 720 stores 720 /
        // 320 = 2.25 in the shared Constants.DEVICE_DENSITY.
        Constants.DEVICE_DENSITY = width.div(320f)
    }

    private fun goToHome() {
        val mContext = this@SplashActivity
        if (Global.isUserLoggedIn(mContext)) {
            val mIntent = Intent(mContext, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the back stack, so pressing Back from the
            // new screen does not return to the splash.
            mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(mIntent)
            finish()
        } else {
            val mIntent = Intent(mContext, LoginActivity::class.java)
            mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(mIntent)
            finish()
        }
        // Called right after startActivity and finish, this replaces the default transition with a
        // fade.
        overridePendingTransition(R.anim.fadein,R.anim.fadeout)
    }

    private fun setUpToken() {

    }

    private fun setUpStore() {
        // Default to Kuwait when no country has been stored yet
        if (Global.getStringFromSharedPref(this, PREFS_COUNTRY_CODE).isEmpty()) {
            Global.saveStringInSharedPref(this, PREFS_COUNTRY_NAME_EN, "Kuwait")
            Global.saveStringInSharedPref(this, PREFS_COUNTRY_NAME_AR, "الكويت")
            Global.saveStringInSharedPref(this, PREFS_COUNTRY_CODE, "KW")
            Global.saveStringInSharedPref(this, PREFS_CURRENCY_EN, "KD")
            Global.saveStringInSharedPref(this, PREFS_CURRENCY_AR, "د.ك")
            Global.saveStringInSharedPref(this, PREFS_COUNTRY_FLAG, "")
        }
        initializeFields()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        setIntent(intent);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending callback stops the delayed task from navigating or animating
        // after the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }
}
