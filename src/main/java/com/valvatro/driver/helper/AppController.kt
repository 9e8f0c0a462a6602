/*
 * Keeps a process-wide reference to the application and applies the saved app language when the
 * process starts. On first launch, with no saved language, it stores the opposite of the device
 * language and then calls changeLanguage(), which flips the stored value, updates the resource
 * locale and sets the matching font. On later launches it reapplies the saved value through
 * setLocale() and Global.setFont().
 */
package com.valvatro.driver.helper

import android.app.Application
import java.util.Locale

class AppController : Application() {
    companion object {
        /**
         * Assigned at the start of onCreate(); reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppController
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        val lang = Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG)
        if (lang.isNullOrEmpty()) {

            // Stores the opposite language first, so that changeLanguage() switches to the device's one
            if (Locale.getDefault()
                    .getDisplayLanguage().equals("English", ignoreCase = true)
            ) {

                Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "ar")
                changeLanguage()


            } else {

                // Any device language other than English ends in Arabic: "en" is stored here and
                // changeLanguage() flips it to "ar".
                Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "en")
                changeLanguage()
            }
        } else {
            setLocale()
            Global.setFont(Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG), this)
        }
    }

    private fun initInstaBug() {
    }

    fun changeLanguage() {

        // Toggles the language: a stored "en" switches to Arabic, and any other stored value
        // switches to English.
        if (Global.getStringFromSharedPref(
                this,
                Constants.PREFS_APP_LANG
            ) == "en"
        ) {
            arabicLanguage()

        } else {
            englishLanguage()
        }
    }

    fun arabicLanguage() {
        Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "ar")
        setLocale()
        Global.setFont("ar", this)
    }

    fun englishLanguage() {
        Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "en")
        setLocale()
        Global.setFont("en", this)
    }

    fun setLocale() {
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration

        // Any stored value other than "en" maps to the Arabic locale.
        if (Global.getStringFromSharedPref(
                this,
                Constants.PREFS_APP_LANG
            ) == "en"
        ) {

            conf.setLocale(Locale("en"))
        } else {
            conf.setLocale(Locale("ar"))
        }

        // Writes the chosen locale into this application's Resources so later resource lookups use
        // it.
        res.updateConfiguration(conf, dm)
    }
}
