/*
 * Shows either a connection-in-progress panel or a failure panel, picked by an intent extra. In
 * the progress case it asks the device passed in the intent to open through Common.api2. On
 * success it rebuilds Common.api, sets Common.isConnected, sends a "home" remote action, and after
 * a fixed delay starts ScreenMainActivity in a fresh task with a showDialog extra. On failure it
 * switches to the failure panel, and if no device was passed it just waits and goes to the main
 * screen. The code shares state with other screens through Common flags and clients and through
 * SharedPref.
 */
package com.renlalor.remote.control.stick.activities.connect

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.api.Device
import com.renlalor.remote.control.stick.databinding.ActivityFakeConnectingBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.visible
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectingActivity : BaseActivity() {

    lateinit var binding: ActivityFakeConnectingBinding
    /**
     * Read lazily from the intent on first use. On API 33 and up the typed getParcelableExtra is
     * used; older versions cast the untyped result with as?, so an extra of another type gives
     * null instead of throwing.
     */
    private val device: Device? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(DEVICES_CONNECTION, Device::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(DEVICES_CONNECTION) as? Device
            }
        }
    }
    /**
     * A missing extra becomes the empty string, which matches neither branch in
     * determinesViewDisplayed, so no connection starts and both panels keep their layout
     * visibility.
     */
    private val showScreen: String by lazy {
        intent?.getStringExtra(SCREEN_SHOW) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFakeConnectingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsManager.enableClick = true
        // Must follow setContentView because it toggles views on binding, and in the progress case
        // it also starts the network request.
        determinesViewDisplayed()
        showDevicesConnection()
        setupListener()
    }

    private fun addPurchase() {
        if (Purchase.productDetailsInappDialog == null) {
            val listID = ArrayList<String>()
            if (Common.getCountOpenApp(this) > 1) listID.add(getString(R.string.lifetime_premier_02))
            else listID.add(getString(R.string.lifetime_premier_01))
            Purchase.queryDetailPurchase(
                this, listID,
                object : Purchase.QueryPurChaseListenner {
                    override fun querySussces(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>?) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (!productDetailsList.isNullOrEmpty()) {
                                Purchase.productDetailsInappDialog = productDetailsList[0]
                            }
                        }
                    }

                    override fun queryFail() {

                    }

                    override fun updatePurchase() {}

                }, true
            )
        }
    }

    private fun determinesViewDisplayed() {
        when (showScreen) {
            SCREEN_PROCESS -> {
                connectToDevices()
                binding.statusProgress.visible()
                binding.statusFailed.gone()
            }

            SCREEN_FAILED -> {
                binding.statusProgress.gone()
                binding.statusFailed.visible()
            }
        }
    }

    private fun setupListener() {
        binding.btnClose.setOnClickListener { finish() }
        // Clears Common.inProgressConnect before finishing, so other code reading that flag no
        // longer sees a connection underway.
        binding.btnTryAgain.setOnClickListener {
            Common.inProgressConnect = false
            finish()
        }
        binding.btnConnectLater.setOnClickListener {
            Intent(this@ConnectingActivity, ScreenMainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so
                // the main screen becomes the only one.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
                finish()
            }
        }
    }

    /**
     * With a device, the outcome depends on the openTv callback. Without one, the null branch at
     * the end navigates after the delay whatever happens.
     */
    private fun connectToDevices() {
        device?.let {
            // api2 is built for this device's address before it is read on the next line, so
            // openTv targets the selected device.
            Common.buildRetrofit2(it.ipAddress)
            Common.api2?.openTv()
                ?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // openTv goes through api2. Common.api is rebuilt for the same address
                        // because sendAction uses it, and the flag is set first because
                        // sendAction needs it.
                        Common.buildRetrofit(device!!.ipAddress)
                        Common.isConnected = true
                        onClickButton("home")
                        // The delay runs in lifecycleScope, so if this activity is destroyed
                        // within the 5000 ms the coroutine is cancelled and no navigation happens.
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                delay(DELAY_FAKE_PROCESSING)
                                Common.showRateConnected = true
                                Intent(this@ConnectingActivity, ScreenMainActivity::class.java).apply {
                                    // No finish() is needed here because CLEAR_TASK removes this
                                    // activity along with the rest of the task.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    putExtra("showDialog", true)
                                    startActivity(this)
                                }
                            }
                        }
                    }


                    // Leaves the screen in the same state as SCREEN_FAILED, so the try-again and
                    // connect-later buttons handle what comes next.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.statusFailed.visible()
                            binding.statusProgress.gone()
                        }
                    }
                })
        } ?: run {
            // With no device in the intent there is no request, just the same delay and the same
            // jump to the main screen with showDialog set.
            lifecycleScope.launch {
                delay(DELAY_FAKE_PROCESSING)
                Intent(this@ConnectingActivity, ScreenMainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("showDialog", true)
                    startActivity(this)
                    finish()
                }
            }
        }
    }

    /**
     * When Wi-Fi is not active the action is dropped and the Wi-Fi settings screen opens instead.
     * The caller still goes on to navigate after the delay.
     */
    private fun onClickButton(value: String) {
        if (Common.isWifi(this)) {
            sendAction(value)
        } else {
            startActivity(Intent(this, ScreenSettingWifiActivity::class.java))
        }
    }

    private fun sendAction(action: String) {
        // connectToDevices sets Common.isConnected just before calling this, so after a successful
        // openTv the request is sent. The response and any failure are ignored.
        if (Common.isConnected) {
            // The saved device token is sent with each remote action.
            val token = SharedPref.getSavedDeviceToken()
            Common.api?.remote("0987654321", token, action)
                ?.enqueue(object : Callback<Description?> {
                    override fun onResponse(
                        call: Call<Description?>, response: Response<Description?>
                    ) {
                    }

                    override fun onFailure(call: Call<Description?>, t: Throwable) {}
                })
        }
    }

    private fun showDevicesConnection() {
        // Both panels get the same saved name, so whichever one is visible shows the device.
        binding.txtDeviceName.text = SharedPref.getConnectedNameDevice()
        binding.txtDeviceNameFailed.text = SharedPref.getConnectedNameDevice()
    }

    companion object {

        const val DEVICES_CONNECTION = "devices_connection"
        const val SCREEN_SHOW = "screen_show"

        const val SCREEN_PROCESS = "screen_process"
        const val SCREEN_FAILED = "screen_failed"

        /**
         * 5000 ms, so the main screen opens five seconds after a successful response or after
         * entering the no-device branch.
         */
        const val DELAY_FAKE_PROCESSING = 5000L
    }
}
