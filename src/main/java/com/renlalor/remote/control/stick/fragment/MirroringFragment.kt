/*
 * Shows a three-page mirroring guide in a pager with a circle indicator, a button that opens the
 * device's screen-mirroring settings, a purchase icon and an optional native ad. The guide pages
 * are built from string and drawable resources when the view is created. The mirroring button
 * walks a chain of intents, trying each one only if the one before it throws, and ends with a
 * toast when none can be started.
 */
package com.renlalor.remote.control.stick.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.admob.max.dktlibrary.AppOpenManager
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.adapter.GuideMirroringAdapter
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.databinding.FragmentMirroringBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.model.GuideMirroring
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.setOnClickSingleShort

class MirroringFragment : Fragment() {

    /**
     * Lazily inflated on first access and then held for the fragment's whole lifetime, so a
     * recreated view gets this same binding root back rather than a fresh inflation.
     */
    private val binding by lazy { FragmentMirroringBinding.inflate(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.setAdapter(GuideMirroringAdapter(this.getListPhoto()))
        // Attached after the adapter is set so the indicator can read the page count, which is
        // three.
        binding.circleIndicator3.setViewPager(binding.viewPager)
        binding.btnMirroring.setOnClickListener { wifiDisplay() }
        binding.btnPurchase.setOnClickSingleShort {
            Common.onClickIconIAP(requireActivity())
        }
        // The ad is requested only when the remote-config flag equals "1" and the device is not a
        // test device; otherwise the ad container is hidden, so no empty space is left.
        if (RemoteConfig.NATIVE_HOME_1812.equals("1") && !AdsManager.isTestDevice()) {
            AdsManager.loadAndShowAdsNativeSmall(requireActivity(), binding.frNative, AdsManager.NATIVE_HOME)
        } else binding.frNative.gone()
    }

    override fun onResume() {
        super.onResume()
        binding.btnPurchase.gone()
        // Runs on every resume, so the icon matches the purchase state after returning from the
        // purchase screen.
        if (!Purchase.isBought) {
            binding.btnPurchase.setImageResource(R.drawable.ic_diamond_off)
        } else {
            binding.btnPurchase.setImageResource(R.drawable.ic_diamond_on)
        }
    }


    // Falls back to the Samsung picker, then the cast settings, when the Wi-Fi display screen is unavailable
    private fun wifiDisplay() {
        // Called before any of the three launches, so it applies to whichever intent succeeds.
        AppOpenManager.getInstance().disableAppResumeWithActivity(ScreenMainActivity::class.java)
        try {
            val intent1 = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
            startActivity(intent1)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            try {
                val packageManager = requireActivity().packageManager
                // getLaunchIntentForPackage returns null when no such package is installed, and
                // any exception from starting this moves on to the cast settings.
                val intent2 = packageManager.getLaunchIntentForPackage("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG")
                startActivity(intent2)
            } catch (ex2: Exception) {
                try {
                    val intent = Intent("android.settings.CAST_SETTINGS")
                    startActivity(intent)
                } catch (e2: Exception) {
                    Toast.makeText(
                        requireActivity().applicationContext,
                        getString(R.string.device_not_support),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(
                requireActivity().applicationContext,
                getString(R.string.device_not_support),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Each entry passes the nth text image, step label, guide string and guide image in that
     * argument order, and the pager shows the pages in insertion order.
     */
    private fun getListPhoto(): List<GuideMirroring> {
        val listPhoto = ArrayList<GuideMirroring>()
        val step1 = getString(R.string.step_1)
        val s1 = getString(R.string.guide_mirroring_1)
        listPhoto.add(GuideMirroring(R.drawable.img_text_guide_mirroring_1, step1, s1, R.drawable.img_guide_mirroring_1))
        val step2 = getString(R.string.step_2)
        val s2 =  getString(R.string.guide_mirroring_2)
        listPhoto.add(GuideMirroring(R.drawable.img_text_guide_mirroring_2, step2, s2, R.drawable.img_guide_mirroring_2))
        val step3 = getString(R.string.step_3)
        val s3 = getString(R.string.guide_mirroring_3)
        listPhoto.add(GuideMirroring(R.drawable.img_text_guide_mirroring_3, step3, s3, R.drawable.img_guide_mirroring_3))
        return listPhoto
    }
}
