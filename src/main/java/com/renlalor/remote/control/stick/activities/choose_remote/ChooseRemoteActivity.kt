/*
 * Lets the user pick one of ten remote layouts from a swiping pager, then sends them to the next
 * screen. The saved choice sets the pager's starting page. Each page change updates the selection
 * and its label. The Select button saves the choice, then closes (when opened from settings),
 * opens device search (not purchased), or, for purchasers, opens the main screen directly or once
 * an openTv request to the saved device gets a response. onStart decides which ad, if any, fills
 * the banner area.
 */
package com.renlalor.remote.control.stick.activities.choose_remote

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.adapter.ChooseRemoteViewPager
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.api.Device
import com.renlalor.remote.control.stick.databinding.ActivityChooseRemoteBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.setPreviewBothSide
import com.renlalor.remote.control.stick.utils.visible
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChooseRemoteActivity : BaseActivity() {
    private lateinit var binding: ActivityChooseRemoteBinding
    private val chooseRemoteViewPager by lazy { ChooseRemoteViewPager(this) }
    /**
     * Selected remote number: 1 until initView replaces it with the saved choice, afterwards the
     * 1-based value written by onPageSelected.
     */
    private var currentPositionSelected = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseRemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Must run before setupViewPager, which uses this value as the pager's starting item.
        currentPositionSelected = Common.getSelectRemote(this)
        setupViewPager()

        // The Back button appears only when the caller passed fromSetting as true; the same extra
        // later decides what Select does.
        val isFromSetting = intent.getBooleanExtra("fromSetting", false)
        if (isFromSetting) {
            binding.btnBack.visible()
        } else {
            binding.btnBack.gone()
        }

        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * Points the second Retrofit client at the last connected IP and asks the TV to open. Any HTTP
     * response, whatever its status code, leads to connectAndOpenHome, while a network failure
     * leaves the user on this screen.
     */
    private fun startAutoConnectDevice() {
        val device = Device(SharedPref.getConnectedNameDevice(), SharedPref.getConnectedIpAddressDevice())

        Common.buildRetrofit2(device.ipAddress)
        Common.api2?.openTv()?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                lifecycleScope.launch { connectAndOpenHome() }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }


    /**
     * Without Wi-Fi the key is not sent, and the Wi-Fi settings screen opens instead.
     */
    internal fun onClickButton(key: String) {
        if (Common.isWifi(this)) {
            sendAction(key)
        } else {
            startActivity(Intent(this, ScreenSettingWifiActivity::class.java))
        }
    }

    /**
     * Nothing is sent unless Common.isConnected is true, and the reply or failure is ignored.
     */
    private fun sendAction(action: String) {
        if (Common.isConnected) {
            val token = SharedPref.getSavedDeviceToken()
            Common.api?.remote("0987654321", token, action)?.enqueue(object : Callback<Description?> {
                override fun onResponse(call: Call<Description?>, response: Response<Description?>) {}
                override fun onFailure(call: Call<Description?>, t: Throwable) {}
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a purchase or a changed remote config takes effect on returning
        // to this screen; purchasers and test devices see no ad here.
        if (!Purchase.isBought && !AdsManager.isTestDevice()) {
            when (RemoteConfig.ADS_SELECT_REMOTE_1812) {
                "2" -> {
                    AdsManager.showAdBannerCollapsible(
                        this,
                        AdsManager.BANNER_COLLAP_SELECT_REMOTE,
                        binding.frBanner,
                        binding.line
                    )
                }

                "1" -> {
                    // The native ad hides the line view, while the collapsible banner receives it
                    // as an argument.
                    binding.line.gone()
                    AdsManager.loadAndShowAdsNativeSmall(this, binding.frBanner, AdsManager.NATIVE_CUSTOM_SELECT_REMOTE)
                }

                else -> {
                    binding.frBanner.gone()
                    binding.line.gone()
                }
            }
        } else {
            binding.frBanner.gone()
            binding.line.gone()
        }
    }


    private fun setupViewPager() {

        binding.vgSelectRemote.apply {
            adapter = chooseRemoteViewPager

            clipToPadding = false
            currentItem = currentPositionSelected
            setPadding(left, 0, right, 0)
            setPreviewBothSide(R.dimen.dp_120, R.dimen.dp_26)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pages are shown 1-based to the user
                    val pos: Int = (position % getRemotesGallery().size) + 1
                    // The modulo maps any adapter position onto the ten gallery entries, and the +
                    // 1 makes it 1-based: position 12 gives 12 % 10 + 1 = 3.
                    currentPositionSelected = pos

                    binding.txtCurrentRemote.text = String.format(
                        getString(R.string.current_remote_selected),
                        pos,
                        getRemotesGallery().size
                    )


                }
            })
        }

        // The adapter's select callback does nothing, so the selection changes only through the
        // page-change callback above.
        chooseRemoteViewPager.onSelectListener { }
        chooseRemoteViewPager.submitList(getRemotesGallery(), binding.vgSelectRemote)
        binding.circleIndicator3.setViewPager(binding.vgSelectRemote)

        binding.btnSelect.setOnClickListener {
            // Saved before any branch, so every exit path, including finish in the settings flow,
            // keeps the new choice.
            Common.putSelectRemote(this, currentPositionSelected)

            val isFromSetting = intent.getBooleanExtra("fromSetting", false)
            if (isFromSetting) {
                finish()
            } else {
                // Purchasers skip device search. With Wi-Fi they try the saved device; without it
                // they go straight to the main screen, with the task cleared so Back does not
                // return here.
                if (Purchase.isBought) {

                    if (Common.isWifi(this)) {
                        startAutoConnectDevice()
                    } else {
                        val mainActivityIntent = Intent(this, ScreenMainActivity::class.java)
                        mainActivityIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(mainActivityIntent)
                    }

                } else {
                    startActivity(Intent(this, ScreenSearchingForDevicesActivity::class.java))
                }
            }

        }


    }

    /**
     * Gives the page order of the remote thumbnails; its size of 10 is used both in the modulo and
     * as the label's total.
     */
    private fun getRemotesGallery(): List<Int> {
        return listOf(
            R.drawable.remote_4_small,
            R.drawable.remote_2_small,
            R.drawable.remote_3_small,
            R.drawable.remote_1_small,
            R.drawable.remote_5_small,
            R.drawable.remote_6_small,
            R.drawable.remote_7_small,
            R.drawable.remote_8_small,
            R.drawable.remote_9_small,
            R.drawable.remote_10_small,
        )
    }


}
