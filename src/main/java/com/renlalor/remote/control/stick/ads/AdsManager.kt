/*
 * Screens call these methods at each ad point. Loads do nothing, and each show method returns with
 * its listener already called or its views already hidden, so code after the call runs after the
 * listener, not later. The state shared across screens lives here: the tap flag, the selection
 * count and the revenue list. All three last for the whole process and are reset only by their
 * users or a restart.
 */
package com.renlalor.remote.control.stick.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdValue

/**
 * The app's ad placements over the ad stand-in, where no ad ever loads: every slot it is given is
 * hidden and every gate calls its listener at once, so the flow goes on.
 */
object AdsManager {
    // Google's public test ad units.
    const val AOA_SPLASH = "ca-app-pub-3940256099942544/9257395921"
    const val ON_RESUME = "ca-app-pub-3940256099942544/9257395921"
    const val INTER_SPLASH = "ca-app-pub-3940256099942544/1033173712"
    const val INTER_LANGUAGE = "ca-app-pub-3940256099942544/1033173712"
    const val INTER_SELECT_TV = "ca-app-pub-3940256099942544/1033173712"
    const val BANNER_SPLASH = "ca-app-pub-3940256099942544/9214589741"
    const val BANNER_HOME = "ca-app-pub-3940256099942544/9214589741"
    const val BANNER_HOME_COLLAP = "ca-app-pub-3940256099942544/2014213617"
    const val BANNER_COLLAP_LANGUAGE = "ca-app-pub-3940256099942544/2014213617"
    const val BANNER_COLLAP_SELECT_REMOTE = "ca-app-pub-3940256099942544/2014213617"
    const val NATIVE_LANGUAGE = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_LANGUAGE_ID2 = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_INTRO = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_CUSTOM_INTRO = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_FULL_SCREEN_INTRO = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_HOME = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_SEARCH = "ca-app-pub-3940256099942544/2247696110"
    const val NATIVE_CUSTOM_SELECT_REMOTE = "ca-app-pub-3940256099942544/2247696110"

    /** Shared tap gate: a screen clears it on a tap and sets it back when the tap's work is over. */
    var enableClick = true

    /** Selections counted toward an ad; the splash resets it. */
    var countSelect = 0

    /** Revenue reports as (ad unit, value), in arrival order: no tracker is served to hand them on to. */
    val revenues = mutableListOf<Pair<String, AdValue>>()

    /** No test-lab detection without an ad SDK: every device counts as a user's. */
    fun isTestDevice(): Boolean = false

    /**
     * Called once per show call so the screen can continue, whatever happened.
     */
    interface AdListener {
        fun onAdClosedOrFailed()
    }

    /**
     * Its one method is called by showAdBannerSplash before that method returns.
     */
    interface onLoading {
        fun onLoading()
    }

    /**
     * Does nothing: nothing is preloaded, and showAdInter does not depend on it.
     */
    fun loadInter(context: Context, adUnit: String) {}

    /**
     * reload is ignored, and the listener runs synchronously on the caller's thread.
     */
    fun showAdInter(context: Context, adUnit: String, listener: AdListener, reload: Boolean) {
        listener.onAdClosedOrFailed()
    }

    fun showAdInterSplash(activity: Activity, adUnit: String, listener: AdListener) {
        listener.onAdClosedOrFailed()
    }

    /**
     * Native loads do nothing, and only the show calls touch views.
     */
    fun loadNative(activity: Activity, adUnit: String) {}

    fun loadNativeFullScreen(activity: Activity, adUnit: String) {}

    /**
     * GONE rather than INVISIBLE, so the slot takes no space in the layout.
     */
    fun showAdNative(activity: Activity, container: ViewGroup, adUnit: String) {
        container.visibility = View.GONE
    }

    fun loadAndShowNative(activity: Activity, container: ViewGroup, adUnit: String) {
        container.visibility = View.GONE
    }

    fun loadAndShowAdsNativeSmall(activity: Activity, container: ViewGroup, adUnit: String) {
        container.visibility = View.GONE
    }

    /**
     * Both the banner slot and its separator line are removed from the layout, so no empty band is
     * left.
     */
    fun showAdBanner(activity: Activity, adUnit: String, container: ViewGroup, line: View) {
        container.visibility = View.GONE
        line.visibility = View.GONE
    }

    fun showAdBannerCollapsible(activity: Activity, adUnit: String, container: ViewGroup, line: View) {
        container.visibility = View.GONE
        line.visibility = View.GONE
    }

    /** The banner fails at once; onLoading tells the splash to go on to its next ad step. */
    fun showAdBannerSplash(activity: Activity, adUnit: String, container: ViewGroup, line: View, loading: onLoading) {
        container.visibility = View.GONE
        line.visibility = View.GONE
        loading.onLoading()
    }

    /**
     * Appends without any limit, so the list grows for the life of the process.
     */
    fun postRevenueAdjust(adValue: AdValue, adUnit: String) {
        revenues.add(adUnit to adValue)
    }
}
