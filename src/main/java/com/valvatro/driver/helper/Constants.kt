/*
 * Groups device details, values that are assigned at runtime, and the key names under which user,
 * country, language and deep-link data are stored, all in one singleton. The Build-based values
 * are read when the object is first accessed.
 */
package com.valvatro.driver.helper

import android.os.Build

/**
 * Global constants and shared preference keys used across the application.
 */

object Constants {

    const val DEVICE_TYPE: String = "Android"
    const val APP_VERSION: String = "1.0"
    /**
     * Declared var, unlike the const values above, so other code can assign it at runtime.
     */
    var DEVICE_TOKEN: String = ""
    var DEVICE_DENSITY: Double = 0.0
    /**
     * Read from Build at initialization, which is why these are val rather than const.
     */
    val DEVICE_MODEL: String = Build.MODEL
    val OS_VERSION: String = Build.VERSION.RELEASE

    /**
     * These key names are var, so any code can reassign one; every read or write then uses
     * whatever name the field holds at that moment.
     */
    var PREFS_isUSER_LOGGED_IN = "no"
    var PREFS_USER_ID = "id"
    var PREFS_USER_FIRST_NAME = "first_name"
    var PREFS_USER_LAST_NAME="last_name"
    var PREFS_USER_DOB = "date_of_birth"
    var PREFS_USER_EMAIL = "email"
    var PREFS_USER_TOKEN = "token"
    var PREFS_USER_PASSWORD = "password"
    var PREFS_SOCIAL_TYPE = "social_login_type"
    var PREFS_USER_GENDER = "gender"
    var PREFS_isGUEST_USER = "is_guest_user"

    var PREFS_USER_CIVIL_ID = "civil_id"
    var PREFS_USER_LICENSE_NUMBER = "license_number"

    val PREFS_APP_LANG = "app_language"
    val PREFS_COUNTRY_NAME_EN = "country_name_en"
    val PREFS_COUNTRY_NAME_AR = "country_name_ar"
    var PREFS_CURRENCY_EN = "currency_en"
    val PREFS_CURRENCY_AR = "currency_ar"
    val PREFS_COUNTRY_CODE = "country_code"
    val PREFS_COUNTRY_FLAG = "country_flag"
    val PREFS_COUNTRY_PHONE_CODE="country_phone_code"
    val PREFS_isLangSelectionShown="language_selection"

    val PREFS_STORE_CODE="KW"


    //DeepLink
    const val PREFS_isFROM_DEEPLINK="is_from_deeplink"
    const val PREFS_DEEPLINK_TARGET="deeplink_target"
    const val PREFS_DEEPLINK_NAME="deeplink_name"
    const val PREFS_DEEPLINK_ID="deeplink_id"


    /**
     * Stored as the text "false", not a Boolean, so it must be compared as a string.
     */
    val ACCOUNT_LOGIN = "false"




    val LOGIN_RESULT_CODE = 104





    val WISHLIST_ADD_REMOVED=2

}
