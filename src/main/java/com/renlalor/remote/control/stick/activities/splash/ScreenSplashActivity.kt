/*
 * Runs the launch screen: it resets shared app state, then, when online, fetches remote config
 * values, gathers ad consent, initializes ads and shows whichever splash ad the config selects
 * before moving on, while offline it simply waits 3.5 s. Control passes through callbacks in a
 * fixed order: initRemoteConfig, setupCMP, initializeMobileAdsSdk, initAdmob, checkRemote,
 * loadAndShowAdsSplash and then changeScreen. Each splash-ad branch hands off to changeScreen,
 * either directly or through an ad callback. The fields isLoadingCalled, scope and isFailAoa
 * coordinate the banner timeout and a failed app-open ad.
 */
package com.renlalor.remote.control.stick.activities.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.admob.max.dktlibrary.AOAManager
import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.AppOpenManager
import com.admob.max.dktlibrary.cmp.GoogleMobileAdsConsentManager
import com.android.billingclient.api.BillingResult
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.databinding.ActivitySplashBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.invisible
import com.renlalor.remote.control.stick.utils.visible
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess

@Suppress("DEPRECATION")
class ScreenSplashActivity: BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Guards initAdmob so it runs once, because the consent callback can reach
     * initializeMobileAdsSdk from both of its branches in one call.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Main-thread scope that only holds the banner timeout, and it is cancelled once the banner
     * reports loading or the screen is destroyed. After cancel, any later launch on it does
     * nothing.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * How long checkRemote waits for the splash banner before showing the splash ad anyway.
     */
    private val timeoutMillis = 10000L
    /**
     * Set by whichever comes first, the banner's onLoading callback or the timeout, so
     * loadAndShowAdsSplash runs only once.
     */
    var isLoadingCalled = false
    /**
     * Set when the app-open ad fails so that onResume can navigate again.
     */
    private var isFailAoa = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this is not the task root and the launcher started it with MAIN, an existing task
        // is already running, so this extra copy closes at once and skips all the setup below.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null &&intent.action.equals(Intent.ACTION_MAIN)) {
            finish()
            return
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These lines reset shared flags and counters on each cold launch. The open count grows by
        // one each time, and the language is reset to "en".
        Common.setSale(this@ScreenSplashActivity, true)
        Purchase.isShowDialog = true
        AdsManager.countSelect = 0
        Common.inProgressConnect = false
        Common.setCountOpenApp(this, Common.getCountOpenApp(this@ScreenSplashActivity) + 1)
        Common.setLang(this@ScreenSplashActivity,"en")
        Common.setReload(this@ScreenSplashActivity, false)
        Common.isCheckPostNoti = true
        Purchase.isBought = false
        if (AdmobUtils.isNetworkConnected(this)){
            initRemoteConfig()
        }else{
            binding.tvLoading.invisible()
            // Without a network there is no config or ad to wait for, so the loading text is
            // hidden and the next screen opens after 3.5 s.
            Handler(Looper.getMainLooper()).postDelayed({
                changeScreen()
            }, 3500L)
        }

    }
    /**
     * Both targets use NEW_TASK with CLEAR_TASK, so the splash is removed from the back stack and
     * Back cannot return to it. A bought app skips the language screen.
     */
    fun changeScreen(){
        if (!Purchase.isBought){
            startActivity(Intent(this@ScreenSplashActivity, ScreenLanguageActivity::class.java).putExtra("splash", true).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }else{
            startActivity(Intent(this@ScreenSplashActivity, ScreenSearchingForDevicesActivity::class.java).putExtra("splash", true).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
    private fun queryPurchase() {
        Purchase.initIap(this, object : Purchase.InitIapListenner{
            override fun initPurcahseSussces(
                billingResult: BillingResult,
                purchases: List<com.android.billingclient.api.Purchase>
            ) {
                if (Purchase.isBought) {
                    Common.setBuyIAP(this@ScreenSplashActivity, true)
                    binding.tvLoading.visibility = View.INVISIBLE
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(2000)
                        withContext(Dispatchers.Main) {
                            changeScreen()
                        }
                    }
                }else{
                    Common.setBuyIAP(this@ScreenSplashActivity, false)
                    initRemoteConfig()
                }
            }
        })
    }
    /**
     * The callback copies each remote string into the RemoteConfig fields before setupCMP runs.
     * initAdmob, checkRemote and loadAndShowAdsSplash read these fields, so the order matters.
     */
    private fun initRemoteConfig() {
        RemoteConfig.initRemoteConfig(object : RemoteConfig.CompleteListener{
            override fun onComplete() {
                RemoteConfig.ADS_SPLASH_1812 = RemoteConfig.getStringRemoteConfig("ADS_SPLASH_1812")
                RemoteConfig.BANNER_SPLASH_1812 = RemoteConfig.getStringRemoteConfig("BANNER_SPLASH_1812")
                RemoteConfig.NATIVE_LANGUAGE_1812 = RemoteConfig.getStringRemoteConfig("NATIVE_LANGUAGE_1812")
                RemoteConfig.INTER_LANGUAGE_1812 = RemoteConfig.getStringRemoteConfig("INTER_LANGUAGE_1812")
                RemoteConfig.NATIVE_INTRO_1812 = RemoteConfig.getStringRemoteConfig("NATIVE_INTRO_1812")
                RemoteConfig.NATIVE_FULL_SCREEN_INTRO_1812 = RemoteConfig.getStringRemoteConfig("NATIVE_FULL_SCREEN_INTRO_1812")
                RemoteConfig.INTER_INTRO_1812 = RemoteConfig.getStringRemoteConfig("INTER_INTRO_1812")
                RemoteConfig.ADS_SELECT_REMOTE_1812 = RemoteConfig.getStringRemoteConfig("ADS_SELECT_REMOTE_1812")
                RemoteConfig.BANNER_HOME_COLLAP_1812 = RemoteConfig.getStringRemoteConfig("BANNER_HOME_COLLAP_1812")
                RemoteConfig.NATIVE_HOME_1812 = RemoteConfig.getStringRemoteConfig("NATIVE_HOME_1812")
                RemoteConfig.NATIVE_SEARCH_1812 = RemoteConfig.getStringRemoteConfig("NATIVE_SEARCH_1812")
                RemoteConfig.INTER_SELECT_TV_1812 = RemoteConfig.getStringRemoteConfig("INTER_SELECT_TV_1812")
                RemoteConfig.ONRESUME_1812 = RemoteConfig.getStringRemoteConfig("ONRESUME_1812")
                RemoteConfig.ON_OFF_ADS_1812 = RemoteConfig.getStringRemoteConfig("ON_OFF_ADS_1812")
                RemoteConfig.UPDATE_VERSION_1812 = RemoteConfig.getStringRemoteConfig("UPDATE_VERSION_1812")
                RemoteConfig.ADS_NATIVE_INTRO_1812 = RemoteConfig.getStringRemoteConfig("ADS_NATIVE_INTRO_1812")
                setupCMP()
            }

        })
    }

    private fun setupCMP(
    ) {
        val cmpManager = GoogleMobileAdsConsentManager(this)
        // A consent error still leads to ad initialization. When there is no error and
        // canRequestAds is false, neither call happens here.
        cmpManager.gatherConsent { error ->
            if (error != null) {
                // Ads are still initialized when consent gathering fails.
                initializeMobileAdsSdk()
            }
            if (cmpManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        initAdmob()
    }

    private fun initAdmob() {
        // Resume ads are turned off first. They are turned back on only when ON_OFF_ADS_1812 is
        // "1", nothing is bought, the device is not API 28 and ONRESUME_1812 is "1", and even then
        // this splash screen is left out.
        AppOpenManager.getInstance().isAppResumeEnabled = false
        if (RemoteConfig.ON_OFF_ADS_1812 == "1"){
            AdmobUtils.initAdmob(this, 10000, Purchase.isDebug, true)
            if (!Purchase.isBought) {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
                    if (RemoteConfig.ONRESUME_1812 == "1") {
                        AppOpenManager.getInstance().init(
                            application,
                            AdsManager.ON_RESUME
                        )
                        AppOpenManager.getInstance()
                            .setWaitingTime(15000)
                        AppOpenManager.getInstance()
                            .disableAppResumeWithActivity(ScreenSplashActivity::class.java)
                        AppOpenManager.getInstance().isAppResumeEnabled =
                            true
                    }
                }
            }
        }
        // This runs on every path, including when ads are off, because checkRemote is what leads
        // on to changeScreen.
        checkRemote()
    }

    private fun checkRemote() {
        // With ads switched off ("0"), the next screen opens after a short 1.5 s pause and no
        // banner or splash ad is shown.
        if (RemoteConfig.ON_OFF_ADS_1812 == "0"){
            Handler(Looper.getMainLooper()).postDelayed({
                changeScreen()
            }, 1500L)
            return
        }
        if (RemoteConfig.BANNER_SPLASH_1812 == "1"){
            binding.tvLoading.visibility = View.VISIBLE
            binding.frBanner.visible()
            binding.view.visible()
            AdsManager.showAdBannerSplash(this, AdsManager.BANNER_SPLASH, binding.frBanner, binding.view, object : AdsManager.onLoading {
                override fun onLoading() {
                    if (!isLoadingCalled) {
                        isLoadingCalled = true
                        // Cancelling the scope stops the pending timeout coroutine, so it cannot
                        // call loadAndShowAdsSplash a second time.
                        scope.cancel()
                        loadAndShowAdsSplash()
                    }
                }
            })
            // If the banner never reports loading, the splash ad still starts after timeoutMillis
            // (10 s). The isLoadingCalled check covers the case where the callback wins the race.
            scope.launch {
                delay(timeoutMillis)
                if (!isLoadingCalled) {
                    isLoadingCalled = true
                    loadAndShowAdsSplash()
                }
            }
        }else{
            loadAndShowAdsSplash()
            binding.frBanner.gone()
            binding.view.gone()
        }
    }

    private fun loadAndShowAdsSplash() {
        // "1" shows an app-open ad and "2" shows an interstitial, and both move on when the ad
        // closes or fails. Any other value, such as "0" or an empty string, moves on after 1.5 s.
        when(RemoteConfig.ADS_SPLASH_1812) {
            "1" -> {
                binding.tvLoading.visibility = View.VISIBLE
                loadAndShowAoa()
            }
            "2" -> {
                binding.tvLoading.visibility = View.VISIBLE
                AdsManager.showAdInterSplash(this, AdsManager.INTER_SPLASH, object : AdsManager.AdListener {
                    override fun onAdClosedOrFailed() {
                        changeScreen()
                    }
                })
            }
            else -> {
                binding.tvLoading.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    changeScreen()
                }, 1500L)
            }
        }
        // Both language native ads are preloaded for the next screen when the value is "1" or "3".
        // This is independent of which splash ad was chosen above.
        if (RemoteConfig.NATIVE_LANGUAGE_1812 == "1" || RemoteConfig.NATIVE_LANGUAGE_1812 == "3"){
            AdsManager.loadNative(this, AdsManager.NATIVE_LANGUAGE)
            AdsManager.loadNative(this, AdsManager.NATIVE_LANGUAGE_ID2)
        }
    }
    private fun loadAndShowAoa() {
        val appOpenAd = AOAManager(
            this, AdsManager.AOA_SPLASH, 20000L, object : AOAManager.AppOpenAdsListener {
                override fun onAdsClose() {
                    changeScreen()
                }

                override fun onAdsLoaded() {

                }

                // The failure is recorded so that onResume retries navigation if the screen comes
                // back to the foreground.
                override fun onAdsFailed(error: String) {
                    changeScreen()
                    isFailAoa = true

                }
                override fun onAdPaid(adValue : AdValue,adUnitAds:String) {
                    // Paid-ad events are forwarded to AdsManager.postRevenueAdjust for revenue
                    // reporting.
                    AdsManager.postRevenueAdjust(adValue,adUnitAds)
                }
            })
        // loadAndShow is set before loadAoA so the ad is shown as soon as it loads.
        appOpenAd.loadAndShow = true
        appOpenAd.loadAoA()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the whole process exits.
        exitProcess(0)
    }

    override fun onResume() {
        super.onResume()
        // After a failed app-open ad, returning to this screen opens the next screen again.
        if (isFailAoa) {
            changeScreen()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending 10 s timeout must not outlive this screen.
        scope.cancel()
    }

}
