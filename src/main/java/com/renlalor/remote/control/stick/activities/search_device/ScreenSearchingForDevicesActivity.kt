/*
 * Runs a timed network search for TVs, lists what it finds and starts a connection to the device
 * the user taps. Each search clears devicesCanCast and starts the shared DiscoveryManager, whose
 * onDeviceAdded and onDeviceRemoved callbacks fill the set the adapter draws from; after a delay,
 * discovery stops and either the list or the empty view is shown. A Wi-Fi state broadcast starts a
 * search when Wi-Fi is on and shows the no-Wi-Fi view otherwise. A tap shows an interstitial, then
 * connects through AndroidTvManager for Android TV types or through a Retrofit PIN request for the
 * rest, ending on a PIN screen or ConnectingActivity. Common.inProgressConnect and
 * AdsManager.enableClick together hold off further taps while a connection is pending.
 */
package com.renlalor.remote.control.stick.activities.search_device

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.ArraySet
import android.util.Log
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.admob.max.dktlibrary.AppOpenManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.renlalor.remote.control.stick.CastDeviceAdapter
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.PinActivityAndroidTv
import com.renlalor.remote.control.stick.activities.PinFiretvActivity
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.android_Tv.AndroidTvManager
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.api.Device
import com.renlalor.remote.control.stick.databinding.ActivityDevicePickerBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.kunal52.AndroidTvListener
import com.renlalor.remote.control.stick.utils.RequestCode
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.TVType
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenSearchingForDevicesActivity : BaseActivity(), DiscoveryManagerListener {
    private lateinit var binding: ActivityDevicePickerBinding
    private var castDeviceAdapter: CastDeviceAdapter? = null
    /**
     * The adapter is given this same set object, so additions and removals here reach the list
     * once notifyDataSetChanged runs; as an ArraySet it keeps one entry per equal device.
     */
    internal var devicesCanCast = ArraySet<ConnectableDevice>()
    /**
     * Set to true each time a timed search finishes; it is never set back to false in this class.
     */
    internal var isSearchDevice = false
    private var isDevicesCastEmpty = false
    /**
     * Holds the pending end-of-search coroutine so a new search can cancel the old one before its
     * delay runs out.
     */
    private var searchJob: Job? = null
    /**
     * Resolved on first use, which comes from a search started by the Wi-Fi receiver, after
     * DiscoveryManager.init in onCreate.
     */
    internal val discoveryManager: DiscoveryManager by lazy {
        DiscoveryManager.getInstance()
    }

    companion object {
        const val ACTION_CHANGE_INTERNET = "android.net.conn.CONNECTIVITY_CHANGE"
        /**
         * Search length in milliseconds when Wi-Fi comes on: 5000 ms, so results are judged 5 s
         * after discovery starts.
         */
        const val DELAY_FIND_TV = 5000L
        /**
         * Shorter search length, 3000 ms, used by the refresh button.
         */
        const val DELAY_REFRESH_FIND_TV = 3000L
        /**
         * The only description value in a pinDisplay response that opens the Fire TV PIN screen.
         */
        const val STATUS_OK = "OK"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears any connection flag left over from another screen, so taps on the list are
        // accepted.
        Common.inProgressConnect = false
        AdsManager.enableClick = true
        // Must run before the receiver is registered, because the receiver's first callback starts
        // discovery on this manager.
        DiscoveryManager.init(applicationContext)
        // No search is started directly here: Wi-Fi state changes are a sticky broadcast, so
        // registering delivers the current state and the receiver then starts the first search or
        // shows the no-Wi-Fi view.
        registerBroadcastReceiverListenChangeInternet()
        setupListener()
        setupAdapter()
        // The interstitial shown on a tap is preloaded unless remote config turns it off with "0".
        if ("0" != RemoteConfig.INTER_SELECT_TV_1812) {
            AdsManager.loadInter(this, AdsManager.INTER_SELECT_TV)
        }
    }

    private fun registerBroadcastReceiverListenChangeInternet() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_CHANGE_INTERNET)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)

        registerReceiver(mConnectivityWifiReceiver, intentFilter)
    }

    /**
     * Only Wi-Fi state broadcasts are handled; connectivity-change broadcasts reach this receiver
     * but match no branch.
     */
    private val mConnectivityWifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                // A broadcast without the extra counts as disabled and leads to the no-Wi-Fi view.
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                // Intermediate states such as enabling or disabling also fall to the no-Wi-Fi
                // branch.
                if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    // Wi-Fi on again ends an earlier empty result, so the search runs anew.
                    isDevicesCastEmpty = false
                    searchDevices(DELAY_FIND_TV)
                } else {
                    showViewNoConnectWifi()
                }
            }
        }
    }

    private fun searchDevices(delayActionFindTV: Long) {
        // Once showViewEmptyDevices has set this flag, calls return here until a Wi-Fi broadcast
        // reports Wi-Fi on and clears it.
        if (isDevicesCastEmpty) return
        // A search still running is cancelled and its discovery stopped, so this one starts afresh.
        searchJob?.cancel()
        discoveryManager.stop()
        startProcessFindDevices()
        showViewSearching()

        // Runs in lifecycleScope, so leaving the screen cancels the pending delay and the
        // end-of-search view change never happens.
        searchJob = lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(delayActionFindTV)
                isSearchDevice = true
                // Discovery stops once the delay ends, so devices found later are not added until
                // the next search.
                discoveryManager.stop()
                // An empty set leads to showViewEmptyDevices, which sets isDevicesCastEmpty; the
                // refresh button is hidden there, so only Wi-Fi being switched on again can start
                // another search.
                if (devicesCanCast.isEmpty()) {
                    showViewEmptyDevices()
                } else {
                    showViewListFoundDevices()
                }
            }
        }
    }

    /**
     * Redraws the whole adapter, because devices added while the list was hidden were not notified
     * one by one.
     */
    internal fun showViewListFoundDevices() {
        binding.layoutSearchingDevices.clSearching.gone()
        binding.layoutEmptyDevices.clNoDevices.gone()
        binding.layoutSearchingDevices.rcvDevices.visible()
        binding.layoutEmptyDevices.root.visible()
        binding.btnRefresh.visible()
        castDeviceAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets the flag that makes searchDevices return early until Wi-Fi is reported on again.
     */
    internal fun showViewEmptyDevices() {
        isDevicesCastEmpty = true
        binding.layoutSearchingDevices.clSearching.gone()
        binding.layoutSearchingDevices.rcvDevices.gone()
        binding.btnRefresh.gone()
        binding.layoutEmptyDevices.root.visible()
        binding.layoutEmptyDevices.clNoDevices.visible()
    }

    /**
     * Leaves the refresh button as it was, so a refresh tap during a search cancels the running
     * search and starts a new one.
     */
    private fun showViewSearching() {
        binding.layoutSearchingDevices.noConnectWifi.root.gone()
        binding.layoutEmptyDevices.clNoDevices.gone()
        binding.layoutSearchingDevices.rcvDevices.gone()
        binding.layoutSearchingDevices.clSearching.visible()
        binding.layoutSearchingDevices.anmNoDevices1.visible()
    }

    private fun setupAdapter() {
        // The first argument is the tap handler and receives the tapped ConnectableDevice as it.
        castDeviceAdapter = CastDeviceAdapter(
            {
                // A tap during a connection in progress is ignored with no feedback.
                if (!Common.inProgressConnect) {
                    // enableClick stays false after a tap until onCreate, the answer to a PIN
                    // request or onFailed sets it back, so repeated taps cannot queue more ads or
                    // connections.
                    if (!AdsManager.enableClick) return@CastDeviceAdapter
                    AdsManager.enableClick = false

                    // The IP and name are saved after the enableClick check, so a tap dropped by
                    // that check leaves the saved device as it is.
                    SharedPref.saveConnectedIpAddressDevice(it.ipAddress)
                    SharedPref.saveConnectedNameDevice(it.friendlyName)

                    // The connection starts only in onAdClosedOrFailed, so it runs whether the ad
                    // was shown and closed or could not be shown.
                    AdsManager.showAdInter(
                        this,
                        AdsManager.INTER_SELECT_TV,
                        object : AdsManager.AdListener {
                            override fun onAdClosedOrFailed() {
                                // Connect Android TV
                                if (TVType.isNewAndroidTV(it) || TVType.isNewAndroidTV2(it)) {
                                    connectAndroidTv(it)
                                } else { // Connect Fire TV
                                    handlerProcessConnectDevice(Device(it.friendlyName, it.ipAddress))
                                }
                            }
                        },
                        true
                    )
                }
            },
            devicesCanCast
        )
        binding.layoutSearchingDevices.rcvDevices.adapter = castDeviceAdapter
    }

    // Method Connect Android TV
    internal fun connectAndroidTv(connectableDevice: ConnectableDevice) {
        Common.inProgressConnect = true
        AndroidTvManager.initAndroidRemote(this)
        val androidRemoteTv = AndroidTvManager.androidRemoteTv
        androidRemoteTv?.connect(connectableDevice.ipAddress, object : AndroidTvListener {

            override fun onSecretRequested() {
                runOnUiThread {
                    // A PIN request that arrives after the screen is closing is not acted on, and
                    // the flags stay as they were.
                    if (!this@ScreenSearchingForDevicesActivity.isDestroyed && !this@ScreenSearchingForDevicesActivity.isFinishing) {
                        Common.inProgressConnect = false
                        AdsManager.enableClick = true
                        startActivity(Intent(this@ScreenSearchingForDevicesActivity, PinActivityAndroidTv::class.java))
                    }
                    Log.d("==========Connect ", "ShowBottom")
                }
            }

            override fun onPaired() {
                Log.d("==========Connect ", "onPaired")
            }

            override fun onConnectingToRemote() {
                Log.d("==========Connect ", "onConnectingToRemote")
            }

            // Records the connected device and TV type in Common for later screens before opening
            // the connecting screen in its success state.
            override fun onConnected() {
                runOnUiThread {
                    Common.inProgressConnect = false
                    Common.TV_TYPE = Common.ANDROID_TV
                    Common.connectableDevice = connectableDevice
                    Common.isConnected = true
                    startConnecting(true)
                }
            }

            override fun onDisconnect() {
                Log.d("==========Connect ", "onDisconnect")
            }

            override fun onError(error: String?) {
                runOnUiThread {
                    connectAndroidTvFailed()
                }
            }

            // Unlike onError, this path also turns enableClick back on before showing the failed
            // screen.
            override fun onFailed() {
                runOnUiThread {
                    AdsManager.enableClick = true
                    connectAndroidTvFailed()
                }
            }

            override fun onSessionCreated() {}

        })
    }

    private fun setupListener() {
        // Opened with the splash extra, the screen hides its back button, leaving the system back
        // action.
        val splash = intent.getBooleanExtra("splash", false)
        if (splash) binding.btnBack.gone() else binding.btnBack.visible()

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnRefresh.setOnClickListener {
            searchDevices(DELAY_REFRESH_FIND_TV)
        }

        binding.layoutSearchingDevices.noConnectWifi.btnGoToSetting.setOnClickListener {
            openSettingWifi()
        }

        // The search-later button leaves the search and starts the main screen.
        binding.layoutEmptyDevices.btnSearchLater.setOnClickListener {
            goToMain()
        }
    }

    private fun goToMain() {
        val intent = Intent(this, ScreenMainActivity::class.java)
        // Starts the main screen in a new cleared task, which also removes this screen from the
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun openSettingWifi() {
        // The app-open ad is turned off for the trip to settings and turned back on in onResume
        // when the user returns.
        AppOpenManager.getInstance().disableAppResumeWithActivity(ScreenSearchingForDevicesActivity::class.java)
        // Sdk 29 +
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startActivityForResult(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), RequestCode.REQUEST_CODE_SETTING_INTERNET)
            // Sdk < 29
        } else {
            try {
                startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), RequestCode.REQUEST_CODE_SETTING_INTERNET)
            } catch (e: ActivityNotFoundException) {
                startActivityForResult(Intent(Settings.ACTION_SETTINGS), RequestCode.REQUEST_CODE_SETTING_INTERNET)
            } catch (e: Exception) {
                Log.e("SearchingForDevicesActivity", "openSettingWifi: ${e.message}")
            }
        }
    }

    // Method process connect and show request pin
    internal fun handlerProcessConnectDevice(device: Device) {
        Common.inProgressConnect = true
        Common.buildRetrofit(device.ipAddress)
        val call = Common.api?.pinDisplay("0987654321", Device(device.name))
        call?.enqueue(object : Callback<Description> {
            override fun onResponse(call: Call<Description?>, response: Response<Description?>) {
                Common.inProgressConnect = false
                AdsManager.enableClick = true
                // Flags are reset before this check, so a missing body or description ends the
                // attempt with taps re-enabled and no new screen.
                val description = response.body()?.description ?: return
                // The PIN screen opens only for an OK description on a screen not yet destroyed.
                if (description == STATUS_OK && !this@ScreenSearchingForDevicesActivity.isDestroyed) {
                    startActivity(Intent(this@ScreenSearchingForDevicesActivity, PinFiretvActivity::class.java))
                }
            }

            // A network failure opens ConnectingActivity in its failed state.
            override fun onFailure(call: Call<Description?>, t: Throwable) {
                Common.inProgressConnect = false
                val intent = Intent(this@ScreenSearchingForDevicesActivity, ConnectingActivity::class.java)
                intent.putExtra("screen_show", "screen_failed")
                startActivity(intent)
            }

        })
    }

    /**
     * Returning from the PIN or connecting screens clears the connection flag here, so the list
     * accepts taps again.
     */
    override fun onResume() {
        super.onResume()
        Common.inProgressConnect = false
        AppOpenManager.getInstance().enableAppResumeWithActivity(ScreenSearchingForDevicesActivity::class.java)
        if (RemoteConfig.NATIVE_SEARCH_1812 == "1") {
            AdsManager.loadAndShowNative(this,binding.flNative, AdsManager.NATIVE_SEARCH)
        } else {
            binding.flNative.gone()
        }
    }

    /**
     * The native ad is hidden whenever the window loses focus and shown again on focus only when
     * nothing has been bought and remote config has it on.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (!Purchase.isBought && RemoteConfig.NATIVE_SEARCH_1812 == "1") {
                binding.flNative.visible()
            }
        } else {
            binding.flNative.gone()
        }
    }

    /**
     * Without Wi-Fi, the action is not sent and the Wi-Fi settings screen opens instead.
     */
    private fun onClickButton(actionName: String) {
        if (Common.isWifi(this)) {
            sendAction(actionName)
        } else {
            startActivity(Intent(this, ScreenSettingWifiActivity::class.java))
        }
    }

    /**
     * Vibrates on every call but sends the command only when Common reports a connection; both
     * outcomes of the request are ignored.
     */
    private fun sendAction(actionName: String) {
        Common.setVibrationClick(this)
        if (Common.isConnected) {
            val token = SharedPref.getSavedDeviceToken()
            val call = Common.api?.remote("0987654321", token, actionName)
            call?.enqueue(object : Callback<Description> {
                override fun onResponse(call: Call<Description?>, response: Response<Description?>) {
                }

                override fun onFailure(call: Call<Description?>, t: Throwable) {
                }
            })
        }
    }

    override fun onDeviceUpdated(discoveryManager: DiscoveryManager, connectabledevice: ConnectableDevice) {
    }

    // Begin find devices
    private fun startProcessFindDevices() {
        devicesCanCast.clear()
        discoveryManager.registerDefaultDeviceTypes()
        discoveryManager.setPairingLevel(DiscoveryManager.PairingLevel.ON)
        discoveryManager.addListener(this)
        discoveryManager.start()
    }

    /**
     * Only DIAL devices that TVType recognises as Fire TV are kept; devices found through other
     * services are added as they come.
     */
    override fun onDeviceAdded(m: DiscoveryManager, device: ConnectableDevice) {
        // Skip DIAL devices unless they are Fire TV
        if (device.serviceId == "DIAL" && !TVType.isFireTV(device)) return
        devicesCanCast.add(device)
        // While the list is hidden during the search, additions are not drawn;
        // showViewListFoundDevices redraws them when the search ends.
        if (binding.layoutSearchingDevices.rcvDevices.isVisible) {
            castDeviceAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDeviceRemoved(m: DiscoveryManager?, device: ConnectableDevice?) {
        devicesCanCast.remove(device)
        castDeviceAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the error's message as a toast; a null error gives a toast with no message.
     */
    override fun onDiscoveryFailed(m: DiscoveryManager?, error: ServiceCommandError?) {
        Toast.makeText(this, error?.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the Wi-Fi prompt inside the searching layout with the searching animation hidden, and
     * hides refresh so no search can start without Wi-Fi.
     */
    private fun showViewNoConnectWifi() {
        binding.layoutSearchingDevices.noConnectWifi.root.visible()
        binding.layoutSearchingDevices.clSearching.visible()
        binding.layoutSearchingDevices.anmNoDevices1.gone()
        binding.btnRefresh.gone()
    }

    /**
     * Drops the adapter reference, detaches from discovery callbacks and unregisters the Wi-Fi
     * receiver registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        castDeviceAdapter = null
        // The discovery singleton outlives this screen, so it must stop reporting to it.
        discoveryManager.removeListener(this)
        unregisterReceiver(mConnectivityWifiReceiver)
    }

    private fun connectAndroidTvFailed() {
        startConnecting(false)
        Common.inProgressConnect = false
    }

    /**
     * ConnectingActivity reads the screen_show extra: screen_process after a connection,
     * screen_failed otherwise.
     */
    private fun startConnecting(connectSuccess: Boolean) {
        Common.inProgressConnect = false
        val intent = Intent(this, ConnectingActivity::class.java)
        if (connectSuccess) {
            intent.putExtra("screen_show", "screen_process")
        } else {
            intent.putExtra("screen_show", "screen_failed")
        }
        startActivity(intent)
    }
}
