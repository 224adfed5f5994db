/*
 * Wraps Google Play Billing in a singleton that tracks whether the user owns a one-time product or
 * a subscription, and turns ads off when they do. initIap connects a client and checks purchases
 * the account already owns: in-app products first, then subscriptions only when no in-app purchase
 * is owned. It reports back through InitIapListenner. queryDetailPurchase replaces the shared
 * client with one whose update listener acknowledges new purchases, saves the bought flag and
 * reinitializes ads, then fetches product details for the given ids. subscribePurchaseInapp
 * launches checkout on whichever client was built last, so one of those two must have connected
 * first, and stopConnect ends that client.
 */
package com.renlalor.remote.control.stick.iap

import android.app.Activity
import android.content.Context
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
import okhttp3.internal.Util

object Purchase {
    /**
     * Shared by every method. Both initIap and queryDetailPurchase overwrite it with a new client,
     * so later calls act on the most recently built one.
     */
    var billingClient: BillingClient? = null
    var productDetailsInapp3: ProductDetails? = null
    var productDetailsInapp4: ProductDetails? = null
    /**
     * Set true when any queried purchase is in the PURCHASED state. Every assignment in this
     * object also sets isEnableAds to the opposite value.
     */
    var isBought = false
    /**
     * Passed to AdmobUtils.initAdmob when a new purchase is detected in queryDetailPurchase.
     */
    var isDebug = false
    var isEnableAds = true
    var productDetailsInappDialog: ProductDetails? = null
    var isShowDialog = true
    /**
     * Builds a new client and, once setup finishes, looks up owned purchases. The listener is
     * called only from the query callbacks, so nothing reaches it if the service disconnects
     * before setup completes.
     */
    fun initIap(context: Context, listenner: InitIapListenner) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        if (billingClient == null) return
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val params = QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                if (billingClient == null) return
                billingClient!!.queryPurchasesAsync(
                    params
                ) { result: BillingResult, list: MutableList<com.android.billingclient.api.Purchase> ->
                    if (list.any { isPurchased(it) }) {
                        // in-app product owned
                        isBought = true
                        isEnableAds = false
                        // isBought was just set, so every returned purchase goes to
                        // handlePurchase, which acknowledges only those that are purchased and not
                        // yet acknowledged.
                        if (isBought) {
                            for (purchase in list) {
                                handlePurchase(
                                    purchase
                                )
                            }
                        }
                        listenner.initPurcahseSussces(
                            result,
                            list
                        )
                    } else {
                        // Subscriptions are queried only when no in-app purchase is owned, so an
                        // owned in-app product skips this second round trip.
                        val params1 = QueryPurchasesParams
                            .newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                        if (billingClient == null) return@queryPurchasesAsync
                        billingClient!!.queryPurchasesAsync(
                            params1
                        ) { _: BillingResult, list1: MutableList<com.android.billingclient.api.Purchase> ->
                            if (list1.any { isPurchased(it) }) {
                                //subscribe
                                isBought = true
                                isEnableAds = false
                            } else {
                                // no subscribe
                                isBought = false
                                isEnableAds = true
                            }
                            if (isBought) {
                                for (purchase in list1) {
                                    handlePurchase(
                                        purchase
                                    )
                                }
                            }
                            listenner.initPurcahseSussces(
                                result,
                                list
                            )
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Updates arriving on a client built by initIap are ignored. Only the client built by
     * queryDetailPurchase reacts to completed checkouts.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { _: BillingResult, _: List<com.android.billingclient.api.Purchase>? -> }

    private fun isPurchased(purchase: com.android.billingclient.api.Purchase): Boolean =
        purchase.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED

    /**
     * Pending and already acknowledged purchases are left alone, and the result of the
     * acknowledgement call is discarded.
     */
    fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (purchase.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                if (billingClient == null) return
                billingClient!!.acknowledgePurchase(acknowledgePurchaseParams.build()) { _: BillingResult -> }
            }
        }
    }

    /**
     * Rebuilds the shared client with purchase handling attached, then queries details for
     * listkey. The ids are sent as in-app products when inaap is true and as subscriptions
     * otherwise. Results go to querySussces, while failed setup or disconnection goes to
     * queryFail.
     */
    fun queryDetailPurchase(
        context: Context,
        listkey: List<String>,
        queryIap: QueryPurChaseListenner,
        inaap: Boolean
    ) {
        // Handles the results of a checkout launched on this client. Every returned purchase is
        // acknowledged when needed. If any is PURCHASED, the flag is saved through
        // Common.setBuyIAP, ads are reinitialized with isEnableAds false, and updatePurchase runs
        // on the UI thread. A non-OK code, such as a user cancellation, or a null list calls
        // queryFail.
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult, list: List<com.android.billingclient.api.Purchase>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase: com.android.billingclient.api.Purchase in list) {
                        handlePurchase(purchase)
                    }
                    if (list.any { isPurchased(it) }) {
                        Common.setBuyIAP(context, true)
                        isBought = true
                        isEnableAds = false
                        AdmobUtils.initAdmob(context, 10000, isDebug, isEnableAds)
                        // context must be an Activity here; any other Context throws
                        // ClassCastException inside the listener.
                        val activity = context as Activity
                        activity.runOnUiThread {
                            queryIap.updatePurchase()
                        }
                    }
                } else {
                    queryIap.queryFail()
                }
            }
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(purchasesUpdatedListener).build()
        if (billingClient == null) return
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                queryIap.queryFail()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val products: MutableList<QueryProductDetailsParams.Product> =
                        ArrayList()
                    // Both branches build the same product list and differ only in product type.
                    // For example, listkey ["a","b"] with inaap false requests two SUBS products
                    // in one query.
                    if (inaap) {
                        for (productId in listkey) {
                            products.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(productId)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            )
                        }
                        val params2 = QueryProductDetailsParams.newBuilder()
                        params2.setProductList(products)
                        if (billingClient == null) return
                        billingClient!!.queryProductDetailsAsync(
                            params2.build()
                        ) { billingResult1: BillingResult, list ->
                            queryIap.querySussces(
                                billingResult1,
                                list
                            )
                        }
                    } else {
                        for (productId in listkey) {
                            products.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(productId)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                        }
                        val params2 = QueryProductDetailsParams.newBuilder()
                        params2.setProductList(products)
                        if (billingClient == null) return
                        billingClient!!.queryProductDetailsAsync(
                            params2.build()
                        ) { billingResult1: BillingResult, list ->
                            queryIap.querySussces(
                                billingResult1,
                                list
                            )
                        }
                    }
                } else {
                    queryIap.queryFail()
                }
            }
        })
    }

    /**
     * Starts checkout for productDetails on the shared client. Nothing happens without a network
     * connection or before a client exists, and context must be an Activity. The outcome is not
     * returned; it arrives at the update listener of the current client.
     */
    fun subscribePurchaseInapp(context: Context, productDetails: ProductDetails) {
        if (AdmobUtils.isNetworkConnected(context)) {
            try {
                var offerToken: String? = null

                productDetails.subscriptionOfferDetails?.let {
                    offerToken = it[0]?.offerToken
                }
                val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> =
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )

                val billingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                // Launch the billing flow
                if (billingClient == null) return
                billingClient!!.launchBillingFlow(context as Activity, billingFlowParams)
            } catch (e: Exception) {
                // Any exception here, including a failed Activity cast, is reported only as a
                // short toast.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called once both lookups in initIap have finished, or after only the in-app lookup when that
     * already found an owned product.
     */
    interface InitIapListenner {
        fun initPurcahseSussces(
            billingResult: BillingResult,
            list: List<com.android.billingclient.api.Purchase>
        )
    }

    /**
     * querySussces receives product details along with the response code. queryFail covers failed
     * setup, disconnection and failed or cancelled checkout. updatePurchase signals a completed
     * purchase and is invoked on the UI thread.
     */
    interface QueryPurChaseListenner {
        fun querySussces(
            billingResult: BillingResult,
            list: MutableList<ProductDetails>?
        )

        fun queryFail()
        fun updatePurchase()
    }

    /**
     * Ends the connection of the most recently built client; the reference itself is not cleared.
     */
    fun stopConnect() {
        if (billingClient == null) return
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
    }

    /**
     * Moves a trailing currency symbol to the front when the price starts with a digit. For
     * "100$", "1" parses, so the result is "$" + "100" = "$100". When the first character is not a
     * digit, as in "$100", the string is rebuilt from its first character and the rest, so it
     * stays "$100".
     */
    fun formatPriceIap(p: String): String {
        var s: String
        try {
            Integer.parseInt(Util.trimSubstring(p, 0, 1))
            s = Util.trimSubstring(p, p.length - 1, p.length) + p.substring(0, p.length - 1)
        } catch (ex: Exception) {
            s = Util.trimSubstring(p, 0, 1) + p.substring(1, p.length)
        }
        return s
    }
}
