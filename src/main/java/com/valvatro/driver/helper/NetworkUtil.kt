package com.valvatro.driver.helper

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connection: 0 when it has none, 1 on Wi-Fi, 2 on any other kind.
 */
object NetworkUtil {
    const val NOT_CONNECTED = 0
    const val WIFI = 1
    const val MOBILE = 2

    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) return NOT_CONNECTED
        return if (info.type == ConnectivityManager.TYPE_WIFI) WIFI else MOBILE
    }
}
