/*
 * Covers the purchase screen and DialogIAP with nothing bought, the policy pages they open, a
 * purchase reported by the billing client, and the remote-config values that pick the splash and
 * language ads. The state lives in statics: Purchase and AdmobUtils flags, AdsManager.enableClick,
 * the billing test purchases, the config server values and RemoteConfig fields. freshProcess
 * resets these before each test. serverServesNothing resets them again afterwards and also fixes
 * the three RemoteConfig fields. Screens are started with Screens.start and followed with
 * Screens.next or shadowOf(...).nextStartedActivity. While nothing is bought, prices read "Error".
 */
package com.renlalor.remote.control.stick.iap

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.admob.max.dktlibrary.AdmobUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.IntroActivity
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.iap.IAPActivity
import com.renlalor.remote.control.stick.activities.iap.policy.PolicyActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenLanguageActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenSplashActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.dialog.DialogIAP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.android.billingclient.api.Purchase as StorePurchase

/** Purchase screen and dialog over the unpaid billing stand-in, policy pages, and the ad gates. */
@RunWith(RobolectricTestRunner::class)
class PurchaseAndAdsTest {
    // App statics outlive a Robolectric test: start each one as a fresh process would.
    @Before
    fun freshProcess() {
        // No purchase on record when a test begins.
        BillingClient.setTestPurchases(emptyList())
        FirebaseRemoteConfig.setTestServerValues(emptyMap())
        // Ads on and clicks allowed, as for a user who has not paid.
        Purchase.isBought = false
        Purchase.isEnableAds = true
        AdmobUtils.isEnableAds = true
        AdsManager.enableClick = true
    }

    @After
    fun serverServesNothing() {
        freshProcess()
        // Sets the three ad switches to fixed values, so the next test does not inherit what a
        // splash read from the config.
        RemoteConfig.ADS_SPLASH_1812 = "1"
        RemoteConfig.BANNER_SPLASH_1812 = "0"
        RemoteConfig.INTER_LANGUAGE_1812 = "0"
    }

    private fun main() = Screens.start(Intent(RuntimeEnvironment.getApplication(), ScreenMainActivity::class.java))

    /** The purchase icon's action on Main, followed to the screen it opens. */
    private fun purchaseScreen(): Activity {
        val main = main()
        // Runs the same action as the icon's tap, without finding the icon.
        Common.onClickIconIAP(main)
        return Screens.next(main)!!
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Starts PolicyActivity, strips the asset prefix from the URL its WebView loaded because
     * AssetManager.open takes a path inside assets, and returns the first h1 text. A page holding
     * <h1>Terms of Use</h1> gives "Terms of Use". The !! fails if there is no h1.
     */
    private fun policyPage(started: Intent): String {
        val policy = Screens.start(started) as PolicyActivity
        val url = shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        val html = policy.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
        return Regex("<h1>(.*)</h1>").find(html)!!.groupValues[1]
    }

    private fun splash(values: Map<String, String>): ActivityController<ScreenSplashActivity> {
        FirebaseRemoteConfig.setTestServerValues(values)
        // The config values are set first, then the screen is launched as from the launcher and
        // run through resume by setup.
        return Robolectric.buildActivity(ScreenSplashActivity::class.java, Screens.launcher()).setup()
    }

    @Test
    fun purchaseScreenUnpaidShowsErrorsAndOpensPolicyPages() {
        val iap = purchaseScreen()
        assertTrue(iap is IAPActivity)
        assertEquals("Error", text(iap, R.id.tvMonthPrice))
        assertEquals("Error", text(iap, R.id.tvLifeTimePrice))
        // The trial line puts the same "Error" where the yearly price goes.
        assertEquals("3-day free trial, then Error/year", text(iap, R.id.tvFreeTrial))
        for (buy in listOf(R.id.lnMonthly, R.id.btnStartFreeTrial)) {
            // Reset on each pass, so every button is checked against its own toast.
            ShadowToast.reset()
            click(iap, buy)
            assertEquals("Error", ShadowToast.getTextOfLatestToast())
        }
        click(iap, R.id.tvRestore)
        // The restore answer is posted, and idling lets its toast appear.
        Screens.idle(1)
        assertEquals("You have no subscription to restore", ShadowToast.getTextOfLatestToast())
        assertFalse(Common.isBought())
        click(iap, R.id.tvTermOfUse)
        assertEquals("Terms of Use", policyPage(shadowOf(iap).nextStartedActivity))
        click(iap, R.id.tvPolicy)
        assertEquals("Privacy Policy", policyPage(shadowOf(iap).nextStartedActivity))
    }

    @Test
    fun connectingOpensMainWithThePurchaseDialogOnceALaunch() {
        // The dialog opens only once per launch: the second Main below gets the extra again and
        // still shows none.
        Purchase.isShowDialog = true                                          // as the splash sets it
        val connecting = Screens.start(Intent(RuntimeEnvironment.getApplication(), ConnectingActivity::class.java)
            .putExtra(ConnectingActivity.SCREEN_SHOW, ConnectingActivity.SCREEN_PROCESS))
        val main = Screens.next(connecting)!!
        assertTrue(main.intent.getBooleanExtra("showDialog", false))
        val dialog = ShadowDialog.getLatestDialog() as DialogIAP
        assertTrue(dialog.isShowing)
        assertEquals("Error", dialog.binding.tvMonthPrice.text.toString())
        assertEquals("3-day free trial, then Error/year", dialog.binding.tvFreeTrial.text.toString())
        ShadowToast.reset()
        dialog.binding.lnMonthly.performClick()
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.tvTermOfUse).performClick()
        val terms = shadowOf(main).nextStartedActivityForResult
        // The dialog starts the policy pages for a result, with request code 100.
        assertEquals(100, terms.requestCode)
        assertEquals("Terms of Use", policyPage(terms.intent))
        dialog.findViewById<View>(R.id.tvPolicy).performClick()
        assertEquals("Privacy Policy", policyPage(shadowOf(main).nextStartedActivityForResult.intent))
        dialog.findViewById<View>(R.id.icClose).performClick()
        assertFalse(dialog.isShowing)

        // A second Main in the same launch, with the extra too: no dialog.
        Screens.start(Intent(main, ScreenMainActivity::class.java).putExtra("showDialog", true))
        // The latest dialog is still the closed one, so no new dialog was created.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun testSetPurchaseTakesTheCommittedPaths() {
        val bought = listOf(StorePurchase("token", StorePurchase.PurchaseState.PURCHASED, false))
        val iap = purchaseScreen()
        ShadowToast.reset()
        // Set while the purchase screen is connected: it arrives as a purchase update.
        BillingClient.setTestPurchases(bought)
        Screens.idle(1)
        assertEquals("You have purchased successfully!", ShadowToast.getTextOfLatestToast())
        assertTrue(Purchase.isBought)
        assertTrue(Common.isBought())
        assertFalse(AdmobUtils.isEnableAds)
        // A successful purchase restarts Main in a fresh task, clearing the screens behind it.
        val restart = shadowOf(iap).nextStartedActivity
        assertEquals(ScreenMainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        // Restore with the purchase on record: bought and stored, no "no subscription" toast.
        Purchase.isBought = false
        Common.setBuyIAP(iap, false)
        ShadowToast.reset()
        click(iap, R.id.tvRestore)
        Screens.idle(1)
        assertTrue(Purchase.isBought && Common.isBought())
        // Null means no toast since the reset, so the "no subscription" message never appeared.
        assertNull(ShadowToast.getTextOfLatestToast())

        // Purchase's own queries report through their listeners: the purchase switches ads off.
        var initialised = false
        Purchase.initIap(iap, object : Purchase.InitIapListenner {
            override fun initPurcahseSussces(billingResult: BillingResult, list: List<StorePurchase>) {
                initialised = true
            }
        })
        var products: List<ProductDetails>? = null
        Purchase.queryDetailPurchase(iap, listOf("lifetime_premier_03"), object : Purchase.QueryPurChaseListenner {
            override fun querySussces(billingResult: BillingResult, list: MutableList<ProductDetails>?) {
                products = list
            }
            override fun queryFail() {}
            override fun updatePurchase() {}
        }, true)
        Screens.idle(1)
        // The purchase on record switched ads off when the queries ran.
        assertTrue(initialised && Purchase.isBought && !Purchase.isEnableAds)
        // For the product asked about, the listener gets an empty list, not null.
        assertEquals(emptyList<ProductDetails>(), products)
    }

    @Test
    fun adGatesCarryTheFlowFromSplashThroughLanguage() {
        // Splash banner, splash interstitial and language interstitial all selected by the config.
        val splash = splash(mapOf("ADS_SPLASH_1812" to "2", "BANNER_SPLASH_1812" to "1", "INTER_LANGUAGE_1812" to "1")).get()
        Screens.idle(3)
        // The banner container ends GONE, even though the config selected a banner.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.frBanner).visibility)
        val language = Screens.start(shadowOf(splash).nextStartedActivity)
        assertTrue(language is ScreenLanguageActivity)
        assertEquals(View.GONE, language.findViewById<View>(R.id.fl_native).visibility)
        val list = language.findViewById<RecyclerView>(R.id.rcv_language)
        // A RecyclerView makes no rows until it is measured and laid out; 1080 by 1920 gives room
        // for the first row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The first language is picked, so Tick moves on and does not ask for a choice.
        list.getChildAt(0).performClick()
        click(language, R.id.btnTick)
        assertTrue(Screens.next(language) is IntroActivity)
    }

    @Test
    fun splashAdValuesEachReachTheLanguageScreen() {
        // "1": the app-open ad fails at once; the screen leaves again on every later resume.
        val aoa = splash(mapOf("ADS_SPLASH_1812" to "1"))
        Screens.idle(3)
        // The loading text shows while the app-open ad is tried.
        assertEquals(View.VISIBLE, aoa.get().findViewById<View>(R.id.tv_loading).visibility)
        assertEquals(ScreenLanguageActivity::class.java.name, shadowOf(aoa.get()).nextStartedActivity.component!!.className)
        // Going through pause and resume starts the language screen again.
        aoa.pause().resume()
        assertEquals(ScreenLanguageActivity::class.java.name, shadowOf(aoa.get()).nextStartedActivity.component!!.className)
        // Any other value: no ad, the next screen only 1.5 s after the config.
        val none = splash(mapOf("ADS_SPLASH_1812" to "0")).get()
        Screens.idle(3)
        // With "0", the loading text stays INVISIBLE and nothing has started after three idles;
        // one more idle starts the language screen.
        assertEquals(View.INVISIBLE, none.findViewById<View>(R.id.tv_loading).visibility)
        assertNull(shadowOf(none).nextStartedActivity)
        Screens.idle(1)
        assertEquals(ScreenLanguageActivity::class.java.name, shadowOf(none).nextStartedActivity.component!!.className)
    }
}
