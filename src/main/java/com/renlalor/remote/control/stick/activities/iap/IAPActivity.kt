/*
 * Shows a paywall screen that loads subscription prices from Google Play Billing, launches
 * purchase flows and restores earlier subscriptions. onCreate reads the fromButton extra and
 * forces an English locale. It then starts a billing connection that queries three subscription
 * products chosen by that flag, and wires the click handlers. The query result fills productList
 * and the price labels. The monthly and trial buttons index into productList, while the lifetime
 * button uses one-time product details held in Purchase, picked by the same flag. Completed
 * purchases arrive in onPurchasesUpdated, which acknowledges them, records the bought state and
 * restarts at the main screen.
 */
package com.renlalor.remote.control.stick.activities.iap

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.admob.max.dktlibrary.AdmobUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.iap.policy.PolicyActivity
import com.renlalor.remote.control.stick.databinding.ActivityIapactivityBinding
import com.renlalor.remote.control.stick.iap.Purchase
import java.util.Locale

/**
 * The activity is registered as the billing client's purchases listener, so every flow launched
 * through billingClient.launchBillingFlow reports its outcome to onPurchasesUpdated here.
 */
class IAPActivity : BaseActivity(), PurchasesUpdatedListener {
    /**
     * Selects the product set: true means the _03 subscription ids and productDetailsInapp3, false
     * means the _04 ids and productDetailsInapp4. It is read later inside the asynchronous
     * connection callback.
     */
    var fromButton = false

    private val binding by lazy {
        ActivityIapactivityBinding.inflate(layoutInflater)
    }
    /**
     * Built lazily on first use, which is the startConnection call in querySkuDetails during
     * onCreate; queryPurchase later reuses the same instance.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this).build()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must be assigned before querySkuDetails runs, because the connection callback reads
        // it to choose which product ids to query.
        fromButton = intent.getBooleanExtra("fromButton", false)
        setEnLanguage()
        querySkuDetails()
        onClickListener()
        // The lifetime price comes from one-time offer details, not from the subscription query.
        // If the details exist but have no one-time offer, the safe-call chain yields null and the
        // label is left empty rather than showing "Error".
        if (fromButton) {
            if (Purchase.productDetailsInapp3 != null) {
                binding.tvLifeTimePrice.text =
                    Purchase.productDetailsInapp3?.oneTimePurchaseOfferDetails?.formattedPrice?.let {
                        Purchase.formatPriceIap(it)
                    }
            } else {
                binding.tvLifeTimePrice.text = "Error"
            }
        } else {
            if (Purchase.productDetailsInapp4 != null) {
                binding.tvLifeTimePrice.text =
                    Purchase.productDetailsInapp4?.oneTimePurchaseOfferDetails?.formattedPrice?.let {
                        Purchase.formatPriceIap(it)
                    }
            } else {
                binding.tvLifeTimePrice.text = "Error"
            }
        }

        // The shake animation on the trial button starts once per onCreate.
        val shakeToX = AnimationUtils.loadAnimation(this, R.anim.shake_to_x)
        binding.btnStartFreeTrial.startAnimation(shakeToX)

    }

    /**
     * Sets both the JVM default locale and the resources configuration to English, so getString
     * calls made afterwards, such as the no-subscription toast, resolve English resources.
     */
    private fun setEnLanguage() {
        val locale = Locale("en")
        Locale.setDefault(locale)
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun onClickListener() {
        binding.icClose.setOnClickListener {
            finish()
        }
        binding.lnMonthly.setOnClickListener {
           // Index 0 is the first entry of productList in the order the product query returned it,
           // and displayPrice labels that entry as the monthly price.
           purchase(0)

        }
        binding.lnLifeTime.setOnClickListener {
            // The network check happens before anything else. When the chosen product details are
            // null, the tap does nothing at all.
            if (AdmobUtils.isNetworkConnected(this@IAPActivity)) {
                if (fromButton) {
                    Purchase.productDetailsInapp3?.let {
                        Purchase.subscribePurchaseInapp(
                            this@IAPActivity,
                            it
                        )
                    }
                } else {
                    Purchase.productDetailsInapp4?.let {
                        Purchase.subscribePurchaseInapp(
                            this@IAPActivity,
                            it
                        )
                    }
                }
            } else {
                Toast.makeText(this@IAPActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnStartFreeTrial.setOnClickListener {
            // Index 2 is the third queried product. If fewer than three products came back, the
            // index throws and purchase shows its "Error" toast.
            purchase(2)
        }
        binding.tvTermOfUse.setOnClickListener {
            val intent = Intent(this, PolicyActivity::class.java)
            // PolicyActivity receives isPolicy false for the terms link and true for the privacy
            // link below.
            intent.putExtra("isPolicy",false)
            startActivity(intent)
        }

        binding.tvPolicy.setOnClickListener {
            val intent = Intent(this, PolicyActivity::class.java)
            intent.putExtra("isPolicy",true)
            startActivity(intent)
        }

        binding.tvRestore.setOnClickListener {
            queryPurchase()
        }
    }

    /**
     * Launches a subscription flow for productList[positionSelect] using the token of its first
     * subscription offer. Any exception, including an index past the end of productList, is caught
     * and reported as an "Error" toast.
     */
    private fun purchase(positionSelect: Int) {
        try {
            // productList stays empty until the asynchronous product query returns, so an early
            // tap ends here.
            if (productList.isEmpty()) {
                Toast.makeText(this@IAPActivity, "Error", Toast.LENGTH_SHORT).show()
                return
            }
            // Only the first offer of the product is used, and its token is what the flow is
            // launched with.
            val offerToken = productList[positionSelect].subscriptionOfferDetails?.get(0)?.offerToken
            val productDetailsParamsList = listOf(
                offerToken?.let {
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productList[positionSelect])
                        .setOfferToken(it)
                        .build()
                }
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient.launchBillingFlow(this@IAPActivity, billingFlowParams)
        }catch (e : Exception){
            Toast.makeText(this@IAPActivity, "Error", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Restore opens a connection, queries owned SUBS purchases and counts only those in the
     * PURCHASED state. For example, a list holding a single PENDING purchase gives isEmpty true,
     * so the user sees the no-subscription toast.
     */
    private fun queryPurchase() {
        try {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Log.d("Splash", "ServiceDisconnected")
                }

                // The setup result is not checked here; the purchases query runs whatever the
                // response code.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    ) { _, purchaseList ->
                        val isEmpty = purchaseList.none {
                            it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED
                        }
                        // The bought flag, the stored value and the toast are all applied inside
                        // runOnUiThread, so they run on the main thread.
                        runOnUiThread {
                            Purchase.isBought = !isEmpty
                            Common.setBuyIAP(this@IAPActivity, Purchase.isBought)
                            if (!isEmpty) {
                                Purchase.isBought = true
                                Common.setBuyIAP(this@IAPActivity, Purchase.isBought)
                                // On a successful restore the ad library is initialised again with
                                // the bought state already stored.
                                AdmobUtils.initAdmob(this@IAPActivity,10000, Purchase.isDebug,false)
                            } else {
                                Toast.makeText(
                                    this@IAPActivity,
                                    getString(R.string.you_have_no_subscription),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

            })
        }catch (e : Exception){

        }

    }

    /**
     * Nothing happens unless the response is OK and at least one purchase is PURCHASED, so
     * cancelled flows, errors and pending-only results are ignored.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<com.android.billingclient.api.Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null &&
            purchases.any { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
        ) {
            // isShowToast limits the success toast to the first qualifying callback for this
            // activity instance.
            if (isShowToast){
                isShowToast = false
                Toast.makeText(
                    this,
                    getString(R.string.you_have_purchased),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Each purchase is passed to handlePurchase, because Play refunds purchases that are
            // not acknowledged within three days.
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
            Purchase.isBought = true
            Common.setBuyIAP(this@IAPActivity, true)
            AdmobUtils.initAdmob(this@IAPActivity,10000, Purchase.isDebug,false)
            // NEW_TASK together with CLEAR_TASK clears the back stack, so pressing back from the
            // main screen does not return to this paywall.
            startActivity(
                Intent(
                    this@IAPActivity,
                    ScreenMainActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )

        }
    }

    /**
     * Purchases that are not PURCHASED or are already acknowledged are skipped. The
     * acknowledgement callback is empty, so a failed acknowledgement goes unreported.
     */
    private fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (purchase.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {

                }
            }
        }
    }
    /**
     * Product details are appended by the query callback and never cleared. The click handlers
     * rely on position 0 and position 2 in this list.
     */
    var productList: ArrayList<ProductDetails> = ArrayList()
    private fun querySkuDetails() {
        // This connection is started from onCreate; the product query is only issued after setup
        // reports OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.d("Splash", "ServiceDisconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Both branches query three SUBS ids, and the third id is the same in both
                    // sets.
                    var productParams: List<QueryProductDetailsParams.Product>
                    // The entry point decides which set of product ids is queried
                    if (fromButton) {
                        productParams = listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(
                                    getString(R.string.monthly_premier_03)
                                )
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(
                                    getString(R.string.yearly_trial_premier_03)
                                )
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(
                                    getString(R.string.price_trial_2906)
                                )
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    } else {
                        productParams = listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(
                                    getString(R.string.monthly_premier_04)
                                )
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(
                                    getString(R.string.yearly_trial_premier_04)
                                )
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(
                                    getString(R.string.price_trial_2906)
                                )
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    }
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                productParams
                            )
                            .build()

                    // The returned list is shown first and then appended to productList, so both
                    // displayPrice and purchase index into the same order.
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                        displayPrice(productDetailsList)

                        productList.addAll(productDetailsList)
                    }




                } else {
                    // A failed setup shows the "Error" placeholders in both price labels.
                    displayPrice(null)
                }

            }

        })
    }

    /**
     * Starts true and is cleared after the first success toast in onPurchasesUpdated.
     */
    var isShowToast=true
    /**
     * Treats entry 0 as the monthly product and entry 1 as the yearly one, taking the first
     * pricing phase of each product's first offer. A null or empty list returns early with "Error"
     * labels. A one-element list fills the monthly price, then index 1 throws and the catch
     * overwrites both labels with "Error".
     */
    fun displayPrice(skuDetailsList: MutableList<ProductDetails>?) {

        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            binding.tvMonthPrice.text = "Error"
            binding.tvFreeTrial.text = "3-day free trial, then Error/year"
            return
        }
        runOnUiThread {
            try {

                binding.tvMonthPrice.text =  skuDetailsList[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice
                val priceByYearIAP = skuDetailsList[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice
                binding.tvFreeTrial.text = "3-day free trial, then $priceByYearIAP/year"
            } catch (e: Exception) {
                binding.tvMonthPrice.text = "Error"
                binding.tvFreeTrial.text = "3-day free trial, then Error/year"
            }

        }
    }
}
