/*
 * Runs the home screen. A bottom tab bar swaps four fragments into one container, a header shows
 * Wi-Fi and TV connection state, and a banner and a purchase dialog are driven by remote config
 * values and the purchase state. onCreate inflates the binding and registers a connectivity
 * receiver, which onDestroy unregisters. It then selects the remote tab and may open the purchase
 * dialog; onStart loads the banner and onResume refreshes the header. The dialog needs
 * setupDialog, querySkuDetails and addPurchase first, so its buttons find product details in
 * productList and in Purchase's shared fields. Billing results return through onPurchasesUpdated,
 * which acknowledges purchases and relaunches this activity; the flags isConnected, isBought and
 * TV_TYPE are shared through Common and Purchase.
 */
package com.renlalor.remote.control.stick.activities.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.AppOpenManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.renlalor.remote.control.stick.BuildConfig
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.Common.ANDROID_TV
import com.renlalor.remote.control.stick.Common.TV_TYPE
import com.renlalor.remote.control.stick.Common.getCountOpenApp
import com.renlalor.remote.control.stick.Common.isConnected
import com.renlalor.remote.control.stick.Common.isWifi
import com.renlalor.remote.control.stick.Common.onClickIconIAP
import com.renlalor.remote.control.stick.Common.setBuyIAP
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.AdsManager.BANNER_HOME
import com.renlalor.remote.control.stick.ads.AdsManager.BANNER_HOME_COLLAP
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.databinding.ActivityMainBinding
import com.renlalor.remote.control.stick.databinding.FragmentDialogDisconnectBinding
import com.renlalor.remote.control.stick.dialog.DialogIAP
import com.renlalor.remote.control.stick.dialog.DialogUpdateVersion
import com.renlalor.remote.control.stick.fragment.ChannelFragment
import com.renlalor.remote.control.stick.fragment.MirroringFragment
import com.renlalor.remote.control.stick.fragment.RemoteFragment
import com.renlalor.remote.control.stick.fragment.SettingFragment
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.iap.Purchase.isBought
import com.renlalor.remote.control.stick.iap.Purchase.isDebug
import com.renlalor.remote.control.stick.iap.Purchase.productDetailsInapp3
import com.renlalor.remote.control.stick.iap.Purchase.productDetailsInapp4
import com.renlalor.remote.control.stick.iap.Purchase.productDetailsInappDialog
import com.renlalor.remote.control.stick.iap.Purchase.queryDetailPurchase
import com.renlalor.remote.control.stick.iap.Purchase.subscribePurchaseInapp
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.setVisible
import com.renlalor.remote.control.stick.utils.visible
import com.renlalor.remote.control.stick.utils.SharedPref
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Acts as its own PurchasesUpdatedListener, so every billing flow launched from the dialog buttons
 * reports back to onPurchasesUpdated in this class.
 */
class ScreenMainActivity : BaseActivity(), PurchasesUpdatedListener {

    /**
     * Set in onCreate and cleared in onDestroy. The non-null getter below throws a
     * NullPointerException if the binding is read outside that window, including from a late
     * receiver or billing callback.
     */
    private var _binding: ActivityMainBinding? = null
    private val binding get() = _binding!!
    /**
     * Set to 1 for remote, 2 for channel, 3 for mirroring and 4 for setting by the tab click
     * handlers. It stays 0 while the tab chosen by initLoadView is shown.
     */
    private var choose = 0

    /**
     * Created lazily, so the dialog and its binding exist only once setupDialog or displayPrice
     * first touches them.
     */
    private val dialogIAP: DialogIAP by lazy {
        DialogIAP(this)
    }

    /**
     * One client is shared by querySkuDetails, queryPurchase, handlePurchase and the dialog
     * buttons. Registering this activity as listener routes all purchase results to
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }
    /**
     * Filled by querySkuDetails in the order the billing callback returns the details. The monthly
     * button reads index 0 and the continue button reads index 2. Entries are only appended, never
     * cleared, here.
     */
    var productList: ArrayList<ProductDetails> = ArrayList()

    /**
     * Steps run in a fixed order: the binding must exist before the receiver, the click handlers
     * and the views are used, and the dialog is wired before it is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered right after setContentView because the receiver writes to binding views as
        // soon as a broadcast arrives.
        registerBroadcastReceiverListenChangeInternet()
        initLoadView()
        onClickView()
        checkVersion()

        // The dialog opens only when the launching intent carries showDialog=true, the one-shot
        // Purchase.isShowDialog flag is still set and nothing is bought. Prices load
        // asynchronously, so the dialog can appear before displayPrice fills its text. Clearing
        // the flag keeps later launches from reopening it.
        if (intent.getBooleanExtra("showDialog", false) && Purchase.isShowDialog && !isBought) {
            setupDialog()
            querySkuDetails()
            addPurchase()
            dialogIAP.show()
            Purchase.isShowDialog = false
        }

        // Common.isCheckPostNoti makes the permission check a one-shot. The flag is cleared
        // whether or not permission is then granted. Below Android 13 checkBoolAndroid13 returns
        // true, so nothing is requested.
        if (Common.isCheckPostNoti) {
            if (!checkBoolAndroid13()) {
                checkAndroid13()
            }
            Common.isCheckPostNoti = false
        }
    }

    /**
     * Both actions are registered, but onReceive acts only on WIFI_STATE_CHANGED_ACTION, so
     * connectivity broadcasts arrive and are ignored. The registration must stay paired with
     * unregisterReceiver in onDestroy.
     */
    private fun registerBroadcastReceiverListenChangeInternet() {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        registerReceiver(mConnectivityWifiReceiver, filter)
    }

    /**
     * apply returns the binding, so this method's value is the binding. Only its side effect of
     * wiring listeners and initial visibility matters.
     */
    private fun onClickView() = binding.apply {
        // When connected, a tap offers disconnection. Otherwise it opens device search if Wi-Fi is
        // up and Wi-Fi settings if not.
        lnDeviceName.setOnClickListener {
            if (Common.isConnected) {
                showDialogRequestConnectDevices(SharedPref.getConnectedNameDevice())
            } else {
                if (Common.isWifi(this@ScreenMainActivity)) {
                    startActivity(Intent(this@ScreenMainActivity, ScreenSearchingForDevicesActivity::class.java))
                } else {
                    startActivity(Intent(this@ScreenMainActivity, ScreenSettingWifiActivity::class.java))
                }
            }
        }

        // Each tab records its index, swaps in a new fragment, recolours the bar and shows the
        // toolbar only on the remote tab.
        btnRemote.setOnClickListener {
            choose = 1
            remoteSelect()
            rlToolbar.setVisible(true)
        }
        btnChannel.setOnClickListener {
            choose = 2
            channelSelect()
            rlToolbar.setVisible(false)
        }
        btnMirroring.setOnClickListener {
            choose = 3
            mirroringSelect()
            rlToolbar.setVisible(false)
        }
        btnSetting.setOnClickListener {
            choose = 4
            settingSelect()
            rlToolbar.setVisible(false)
        }
        btnPurchasePro.setOnClickListener {
            onClickIconIAP(this@ScreenMainActivity)
        }

        // When connected, mirroring is hidden only if the shared TV_TYPE equals ANDROID_TV. When
        // not connected, the button keeps its layout visibility.
        if (isConnected) {
            if (TV_TYPE == ANDROID_TV) btnMirroring.gone() else btnMirroring.visible()
        }

        // The banner area is hidden early for buyers or when the config value is "0", before
        // showAds runs in onStart.
        if (isBought || RemoteConfig.BANNER_HOME_COLLAP_1812 == "0") {
            frBanner.gone()
            binding.view.gone()
        }
    }

    /**
     * Runs on every onStart, so each return to this screen requests a banner again. Config "1"
     * loads the collapsible BANNER_HOME_COLLAP banner and "2" the standard BANNER_HOME banner. Any
     * other value hides the container and its separator view.
     */
    private fun showAds() {
        if (!isBought) {
            when (RemoteConfig.BANNER_HOME_COLLAP_1812) {
                "1" -> AdsManager.showAdBannerCollapsible(this, BANNER_HOME_COLLAP, binding.frBanner, binding.view)
                "2" -> AdsManager.showAdBanner(this, BANNER_HOME, binding.frBanner, binding.view)
                else -> {
                    binding.frBanner.gone()
                    binding.view.gone()
                }
            }
        } else {
            binding.frBanner.gone()
            binding.view.gone()
        }
    }

    /**
     * The remote tab is the initial page; its selection styling comes from remoteSelect.
     */
    private fun initLoadView() {
        remoteSelect()
    }

    /**
     * Fetches the two lifetime in-app products only while either cached field in Purchase is null.
     * Position 0 of the result goes to productDetailsInapp3 and position 1 to
     * productDetailsInapp4. The failure callbacks do nothing, so the fields stay null and the next
     * call queries again.
     */
    private fun addPurchase() {
        if (productDetailsInapp3 == null || productDetailsInapp4 == null) {
            val inappList = ArrayList<String>()
            inappList.add(getString(R.string.lifetime_premier_03))
            inappList.add(getString(R.string.lifetime_premier_04))
            queryDetailPurchase(this, inappList, object : Purchase.QueryPurChaseListenner {
                override fun querySussces(
                    billingResult: BillingResult,
                    productDetailsList: MutableList<ProductDetails>?
                ) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (productDetailsList != null && productDetailsList.isNotEmpty()) {
                            productDetailsInapp3 = productDetailsList[0]
                            productDetailsInapp4 = productDetailsList[1]
                        }
                    }
                }

                override fun queryFail() {}

                override fun updatePurchase() {}
            }, true)
        }
    }

    /**
     * Shows the connected device name in a bottom sheet with a disconnect button.
     */
    private fun showDialogRequestConnectDevices(name: String) {
        // This local binding shadows the activity's binding, which is why the click handler below
        // reaches activity views through this.binding.
        val binding = FragmentDialogDisconnectBinding.inflate(this.layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(binding.root)
        // The transparent window background lets the sheet layout's own background and shape show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.des.text = name

        binding.btnDis.setOnClickListener {
            // Disconnect updates the header, clears the shared isConnected flag and shows
            // mirroring again, since it may have been hidden for ANDROID_TV.
            this.binding.ivConnectStatus.setImageResource(R.drawable.ic_no_connect)
            this.binding.tvDeviceName.text = getString(R.string.no_device_connected)
            isConnected = false
            dialog.dismiss()
            this.binding.btnMirroring.visible()
        }
        dialog.show()
    }


    /**
     * A config value of "0" skips the check. Otherwise the value is parsed as a version code: "12"
     * against a build code of 10 shows the update dialog. A non-numeric value throws
     * NumberFormatException, which is swallowed, and no dialog appears.
     */
    private fun checkVersion() {
        if (RemoteConfig.UPDATE_VERSION_1812 != "0") {
            try {
                if (BuildConfig.VERSION_CODE < RemoteConfig.UPDATE_VERSION_1812.toInt()) {
                    DialogUpdateVersion(this).show()
                }
            } catch (_: Exception) {
            }
        }
    }


    /**
     * Each call replaces the container with a fresh fragment instance, so a tab's state is not
     * kept across switches; commit is applied asynchronously.
     */
    private fun fragmentChange(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Every select method restyles all four tabs. The chosen tab gets the line_banner colour and
     * its selected icon, and the rest get text_main_unselect and their plain icons. A new tab
     * means editing all four methods.
     */
    private fun channelSelect() {
        fragmentChange(ChannelFragment())
        binding.tvRemote.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopRemote.setBackgroundResource(R.drawable.ic_top_remote_off)

        binding.tvChannel.setTextColor(ContextCompat.getColor(this, R.color.line_banner))
        binding.icTopChannel.setBackgroundResource(R.drawable.ic_channer_on)

        binding.tvMirroring.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopMirroring.setBackgroundResource(R.drawable.ic_mirror_home)

        binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopSetting.setBackgroundResource(R.drawable.ic_setting_home)
    }

    /**
     * Same pattern as channelSelect, with the remote tab as the selected one.
     */
    private fun remoteSelect() {
        fragmentChange(RemoteFragment())
        binding.tvRemote.setTextColor(ContextCompat.getColor(this, R.color.line_banner))
        binding.icTopRemote.setBackgroundResource(R.drawable.ic_top_remote_on)

        binding.tvChannel.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopChannel.setBackgroundResource(R.drawable.ic_channer_off)

        binding.tvMirroring.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopMirroring.setBackgroundResource(R.drawable.ic_mirror_home)

        binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopSetting.setBackgroundResource(R.drawable.ic_setting_home)
    }

    /**
     * Same pattern, with the mirroring tab selected.
     */
    private fun mirroringSelect() {
        fragmentChange(MirroringFragment())
        binding.tvRemote.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopRemote.setBackgroundResource(R.drawable.ic_top_remote_off)

        binding.tvChannel.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopChannel.setBackgroundResource(R.drawable.ic_channer_off)

        binding.tvMirroring.setTextColor(ContextCompat.getColor(this, R.color.line_banner))
        binding.icTopMirroring.setBackgroundResource(R.drawable.ic_mirror_home_select)

        binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopSetting.setBackgroundResource(R.drawable.ic_setting_home)
    }

    /**
     * Same pattern, with the setting tab selected.
     */
    private fun settingSelect() {
        fragmentChange(SettingFragment())
        binding.tvRemote.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopRemote.setBackgroundResource(R.drawable.ic_top_remote_off)

        binding.tvChannel.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopChannel.setBackgroundResource(R.drawable.ic_channer_off)

        binding.tvMirroring.setTextColor(ContextCompat.getColor(this, R.color.text_main_unselect))
        binding.icTopMirroring.setBackgroundResource(R.drawable.ic_mirror_home)

        binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color.line_banner))
        binding.icTopSetting.setBackgroundResource(R.drawable.ic_setting_home_select)
    }

    /**
     * Banner loading is tied to onStart rather than onCreate, so a purchase state changed while
     * away is honoured when the screen returns.
     */
    override fun onStart() {
        super.onStart()
        showAds()
    }

    /**
     * Requests POST_NOTIFICATIONS only on API 33 and above and only when not granted, using
     * request code 100. No onRequestPermissionsResult override appears in this class, so the
     * answer is not handled here.
     */
    private fun checkAndroid13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val checkPermission = ContextCompat.checkSelfPermission(this, permission)
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(permission), 100)
            }
        }
    }

    /**
     * Returns true below API 33, where notifications need no runtime permission, so callers treat
     * older devices as already granted.
     */
    private fun checkBoolAndroid13(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val checkPermission = ContextCompat.checkSelfPermission(this, permission)
            checkPermission == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * Refreshes the header each time the screen resumes. Missing Wi-Fi takes precedence over
     * connection state, matching the receiver's logic.
     */
    override fun onResume() {
        super.onResume()

        if (!isWifi(this)) {
            binding.ivConnectStatus.setImageResource(R.drawable.ic_tv_no_wifi)
            binding.tvDeviceName.text = getString(R.string.no_wifi_connection)
        } else {
            if (isConnected) {
                binding.ivConnectStatus.setImageResource(R.drawable.ic_tv_connected)
                binding.tvDeviceName.text = SharedPref.getConnectedNameDevice()
            } else {
                binding.ivConnectStatus.setImageResource(R.drawable.ic_tv_disconnect)
                binding.tvDeviceName.text = getString(R.string.no_device_connected)
            }
        }

        // The purchase button is hidden on every resume; its icon still follows isBought.
        binding.btnPurchasePro.gone()

        if (!isBought) {
            binding.btnPurchasePro.setImageResource(R.drawable.ic_diamond_off)
        } else {
            binding.btnPurchasePro.setImageResource(R.drawable.ic_diamond_on)
        }

        // Runs on every resume, so app-open handling stays enabled for this activity class after
        // other screens.
        AppOpenManager.getInstance().enableAppResumeWithActivity(ScreenMainActivity::class.java)
    }

    /**
     * Unregistering the receiver must match the registration in onCreate. The binding is cleared
     * first, so nothing may touch it after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        unregisterReceiver(mConnectivityWifiReceiver)
    }

    /**
     * On a press outside the focused EditText, it compares raw screen coordinates with the field's
     * global visible rectangle, then clears focus and hides the keyboard. The event is always
     * passed on to the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Connects the billing client, then queries three subscription products. Results go to
     * displayPrice and are appended to productList. A failed setup shows the error price text. The
     * product query's own result code is not checked, and an empty list also leads displayPrice to
     * the error text.
     */
    private fun querySkuDetails() {
        val billingClientStateListener: BillingClientStateListener =
            object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Log.d("Splash", "ServiceDisconnected")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        val skuList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()

                        // The open count picks the product set: on a count of 1 the _01 monthly
                        // and yearly IDs are queried, and on 2 or more the _02 IDs. The
                        // price_trial_2906 product is requested in both cases.
                        if (getCountOpenApp(this@ScreenMainActivity) > 1) {
                            skuList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(getString(R.string.monthly_premier_02))
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                            skuList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(getString(R.string.yearly_trial_premier_02))
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                            skuList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(getString(R.string.price_trial_2906))
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                        } else {
                            skuList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(getString(R.string.monthly_premier_01))
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                            skuList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(getString(R.string.yearly_trial_premier_01))
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                            skuList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(getString(R.string.price_trial_2906))
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                        }

                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(skuList)
                            .build()

                        // This callback may run off the main thread, which is why displayPrice
                        // posts its view updates with runOnUiThread.
                        billingClient.queryProductDetailsAsync(
                            params
                        ) { _, productDetailsList ->
                            // Process the result
                            displayPrice(productDetailsList)
                            this@ScreenMainActivity.productList.addAll(productDetailsList)
                        }
                    } else displayPrice(null)
                }
            }
        billingClient.startConnection(billingClientStateListener)
    }

    /**
     * Only Wi-Fi state changes update the header. A missing state extra defaults to DISABLED, and
     * every state other than ENABLED, including enabling, shows the no-Wi-Fi text.
     */
    private val mConnectivityWifiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                val wstate =
                    intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)

                when (wstate) {
                    WifiManager.WIFI_STATE_ENABLED -> {
                        // With Wi-Fi enabled, the header follows the shared isConnected flag, as
                        // in onResume.
                        if (isConnected) {
                            binding.ivConnectStatus.setImageResource(R.drawable.ic_tv_connected)
                            binding.tvDeviceName.text = SharedPref.getConnectedNameDevice()
                        } else {
                            binding.ivConnectStatus.setImageResource(R.drawable.ic_tv_disconnect)
                            binding.tvDeviceName.text = getString(R.string.no_device_connected)
                        }
                    }

                    else -> {
                        binding.ivConnectStatus.setImageResource(R.drawable.ic_tv_no_wifi)
                        binding.tvDeviceName.text = getString(R.string.no_wifi_connection)
                    }
                }
            }
        }
    }


    /**
     * Shows the first pricing phase of the first offer for items 0 and 1 as the monthly and trial
     * prices. A null or empty list sets the error text directly. An out-of-range index or other
     * exception inside runOnUiThread is caught and also shows the error text.
     */
    fun displayPrice(skuDetailsList: MutableList<ProductDetails>?) {
        if (skuDetailsList.isNullOrEmpty()) {
            dialogIAP.binding.tvMonthPrice.text = "Error"
            dialogIAP.binding.tvFreeTrial.text = "3-day free trial, then Error/year"
        } else {
            runOnUiThread {
                try {
                    // The safe-call chain yields null, not an exception, when an offer or pricing
                    // phase is absent, so the view then gets null text.
                    val st = skuDetailsList[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

                    dialogIAP.binding.tvMonthPrice.text = st

                    val st1 = skuDetailsList[1].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    dialogIAP.binding.tvFreeTrial.text = "3-day free trial, then $st1/year"
                } catch (exception: Exception) {
                    dialogIAP.binding.tvMonthPrice.text = "Error"
                    dialogIAP.binding.tvFreeTrial.text = "3-day free trial, then Error/year"
                }
            }
        }
    }


    /**
     * Handles only an OK response with a non-null list; cancelled or failed flows are ignored. If
     * any purchase is PURCHASED, it shows a toast, stores isBought through setBuyIAP and calls
     * initAdmob. It then relaunches this activity with NEW_TASK and CLEAR_TASK, so a fresh
     * instance reads isBought as true and hides banners.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<com.android.billingclient.api.Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val hasPurchased = purchases.any {
                it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED
            }
            if (hasPurchased) {
                Toast.makeText(this, getString(R.string.you_have_purchased), Toast.LENGTH_SHORT).show()
            }
            // Every purchase in the list goes through handlePurchase, which itself skips those not
            // yet in the PURCHASED state.
            for (purchase in purchases) handlePurchase(purchase)
            if (hasPurchased) {
                isBought = true
                setBuyIAP(this, isBought)

                AdmobUtils.initAdmob(this, 10000, isDebug, false)
                startActivity(Intent(this, ScreenMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    /**
     * Acknowledges only PURCHASED purchases not yet acknowledged; pending ones wait for a later
     * update. The acknowledge result callback is empty.
     */
    private fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (purchase.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {}
            }
        }
    }

    /**
     * Wires the dialog's buttons and must run before the dialog is shown, as onCreate does.
     */
    private fun setupDialog() = dialogIAP.binding.apply {
        // The monthly button buys productList[0] with its first offer token. An empty list shows
        // an "Error" toast, and any exception while building or launching the flow is caught with
        // the same toast.
        lnMonthly.setOnClickListener {
            try {
                if (productList.isEmpty()) {
                    Toast.makeText(this@ScreenMainActivity, "Error", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val offerToken = productList[0]
                    .subscriptionOfferDetails
                    ?.get(0)
                    ?.offerToken

                val productDetailsParamsList = listOf(
                    offerToken?.let {
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productList[0])
                            .setOfferToken(it)
                            .build()
                    }
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient.launchBillingFlow(this@ScreenMainActivity, billingFlowParams)
            } catch (exception: Exception) {
                Toast.makeText(this@ScreenMainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        }

        // The lifetime button uses the shared Purchase.productDetailsInappDialog. When that is
        // null the tap does nothing.
        lnLifeTime.setOnClickListener {
            try {
                val productDetailsInapp = productDetailsInappDialog
                if(productDetailsInapp != null) subscribePurchaseInapp(this@ScreenMainActivity, productDetailsInapp)
            } catch (exception: Exception) {
                Toast.makeText(this@ScreenMainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        }

        // The continue button buys productList[2]. With only one or two products loaded, the index
        // throws and the catch shows the "Error" toast.
        btnContinue.setOnClickListener {
            try {
                if (productList.isEmpty()) {
                    Toast.makeText(this@ScreenMainActivity, "Error", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val offerToken = productList[2]
                    .subscriptionOfferDetails
                    ?.get(0)
                    ?.offerToken

                val productDetailsParamsList = listOf(
                    offerToken?.let {
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productList[2])
                            .setOfferToken(it)
                            .build()
                    }
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                billingClient.launchBillingFlow(this@ScreenMainActivity, billingFlowParams)
            } catch (exception: Exception) {
                Toast.makeText(this@ScreenMainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        }

        // Restore checks existing subscriptions through queryPurchase.
        tvRestore.setOnClickListener {
            queryPurchase()
        }
    }

    /**
     * Each tap starts a new connection and, once setup finishes, queries subscription purchases;
     * the setup result code is not checked. One-time in-app purchases are not queried here. Any
     * exception thrown while starting is swallowed.
     */
    private fun queryPurchase() {
        try {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Log.d("Splash", "ServiceDisconnected")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { _, list ->
                        val isEmpty = list.none {
                            it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED
                        }

                        runOnUiThread {
                            // Restore overwrites the stored flag with the subscription result, so
                            // isBought becomes false when none is found. With no relaunch, banners
                            // follow the new value only at the next onStart.
                            isBought = !isEmpty
                            setBuyIAP(this@ScreenMainActivity, isBought)
                            if (!isEmpty) {
                                isBought = true
                                setBuyIAP(this@ScreenMainActivity, isBought)

                                AdmobUtils.initAdmob(
                                    this@ScreenMainActivity,
                                    10000,
                                    isDebug,
                                    false
                                )
                            } else Toast.makeText(this@ScreenMainActivity, getString(R.string.you_have_no_subscription), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } catch (_: Exception) {
        }
    }
}
