/*
 * Stores the connected device's token, name and IP address in one private preferences file, and
 * keeps a rate counter in a separate file named after the package. init(context) must run first:
 * until then, saves are skipped through the null-safe calls and the device getters return an empty
 * string. The rate methods open their file from the context passed in on each call, so they work
 * without init.
 */
package com.renlalor.remote.control.stick.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPref {
    private var sharedPref: SharedPreferences? = null
    private const val PREFS_NAME = "MyPrefsFile"
    private const val TOKEN_DEVICE = "token_device"
    private const val CONNECTED_NAME_DEVICE = "current_device"
    private const val CONNECTED_IP_ADDRESS_DEVICE = "current_ip_address_device"
    private const val KEY_RATE = "KEY_RATE"

    fun init(context: Context) {
        sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun saveConnectionDeviceToken(token: String) {
        val editor = sharedPref?.edit()
        editor?.putString(TOKEN_DEVICE, token)
        editor?.apply()
    }

    fun getSavedDeviceToken(): String {
        return sharedPref?.getString(TOKEN_DEVICE, "") ?: ""
    }


    fun saveConnectedNameDevice(nameDevice: String) {
        val editor = sharedPref?.edit()
        editor?.putString(CONNECTED_NAME_DEVICE, nameDevice)
        editor?.apply()
    }

    fun getConnectedNameDevice(): String {
        return sharedPref?.getString(CONNECTED_NAME_DEVICE, "") ?: ""
    }

    fun saveConnectedIpAddressDevice(ipAddress: String) {
        val editor = sharedPref?.edit()
        editor?.putString(CONNECTED_IP_ADDRESS_DEVICE, ipAddress)
        editor?.apply()
    }

    fun getConnectedIpAddressDevice(): String {
        return sharedPref?.getString(CONNECTED_IP_ADDRESS_DEVICE, "") ?: ""
    }


    /**
     * Adds one to the stored count: a stored 3 becomes 4, and a missing value reads as 0, so the
     * first call stores 1.
     */
    fun setRateCount(context: Context) {
        val rateCount = getRateCount(context)
        val editor =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_RATE, rateCount + 1)
        editor.apply()
    }

    fun getRateCount(mContext: Context): Int {
        val sharedPrefs =
            mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
        return sharedPrefs.getInt(KEY_RATE, 0)
    }



}
