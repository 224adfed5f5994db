/*
 * Sets up Firebase Remote Config with no minimum fetch interval and bundled XML defaults, then
 * fetches and activates values and tells the caller when they are ready. The listener is called
 * two seconds after a successful fetch and again after every real-time update is activated. The
 * string fields start with fixed values, and no code in this object overwrites them from the
 * fetched config. getStringRemoteConfig reads the active value for a key from the same singleton
 * instance.
 */
package com.renlalor.remote.control.stick.ads

import android.os.Handler
import android.os.Looper
import com.renlalor.remote.control.stick.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfig  {

    var ADS_SPLASH_1812 = "1"
    var BANNER_SPLASH_1812 = "0"
    var NATIVE_LANGUAGE_1812 = "1"
    var INTER_LANGUAGE_1812 = "0"
    var NATIVE_INTRO_1812 = "0"
    var NATIVE_FULL_SCREEN_INTRO_1812 = "0"
    var INTER_INTRO_1812 = "0"
    var ADS_SELECT_REMOTE_1812 = "0"
    var BANNER_HOME_COLLAP_1812 = "2"
    var NATIVE_HOME_1812  = "0"
    var NATIVE_SEARCH_1812 = "0"
    var INTER_SELECT_TV_1812 = "1"
    var ONRESUME_1812 = "0"
    var ON_OFF_ADS_1812 = "1"
    var UPDATE_VERSION_1812 = "0"
    var ADS_NATIVE_INTRO_1812 = "0"
    interface CompleteListener { fun onComplete() }
    /**
     * completeListener can fire more than once: once after the first fetch and once per real-time
     * update. If the fetch fails, the delayed call never happens.
     */
    fun initRemoteConfig(completeListener: CompleteListener) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // addOnCompleteListener runs whether activation succeeds or fails, so the listener
                // is notified either way.
                remoteConfig.activate().addOnCompleteListener { completeListener.onComplete()}
            }
            override fun onError(error: FirebaseRemoteConfigException) { }
        })
        remoteConfig.fetchAndActivate().addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                // remote config params active; notify the listener after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    completeListener.onComplete()
                }, 2000)
            }
        })
    }
    fun getStringRemoteConfig(key:String): String{
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // This returns the activated value, and falls back to the XML defaults when no fetched
        // value exists.
        return remoteConfig.getString(key)
    }
}
