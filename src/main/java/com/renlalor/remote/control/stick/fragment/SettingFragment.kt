/*
 * Shows the settings screen: a vibration switch, the current language name, buttons that open the
 * language and remote-style screens, a purchase icon and a small native ad. The binding is
 * inflated once and returned from onCreateView, so onViewCreated wires listeners onto that same
 * view tree. onViewCreated reads the stored vibrate flag, language code and language position from
 * Common, and writes the flag back when the switch changes. onResume picks the purchase icon again
 * each time the fragment comes back to the front.
 */
package com.renlalor.remote.control.stick.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.choose_remote.ChooseRemoteActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenLanguageActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.databinding.FragmentSettingBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.model.LanguageModel
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.setOnClickSingleShort
import java.util.ArrayList

class SettingFragment : Fragment() {

    /**
     * Inflated on first access, so onCreateView and every later callback share one binding
     * instance.
     */
    private val binding by lazy { FragmentSettingBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listener below is attached, so restoring the saved state does not call
        // setVibrate.
        binding.swVibrate.isChecked = Common.getVibrate(requireContext())

        // The ad loads only when the remote flag equals "1" and the device is not a test device;
        // otherwise the ad container is hidden.
        if (RemoteConfig.NATIVE_HOME_1812 == "1" && !AdsManager.isTestDevice()) {
            AdsManager.loadAndShowAdsNativeSmall(requireActivity(), binding.frNative, AdsManager.NATIVE_HOME)
        }
        else{
            binding.frNative.gone()
        }

        // Right-to-left languages align the labels to the end
        when (Common.getLang(requireContext())) {
            "ar" -> {
                // Arabic is the only right-to-left code in listLanguages, so every other language
                // falls to the START branch.
                binding.tv1.gravity = Gravity.END
                binding.tv2.gravity = Gravity.END
            }

            else -> {
                binding.tv1.gravity = Gravity.START
                binding.tv2.gravity = Gravity.START
            }
        }

        binding.swVibrate.setOnCheckedChangeListener { _, isCheck ->
            Common.setVibrate(requireContext(), isCheck)
        }
        // Rebuilt on each onViewCreated, and used here only to turn the stored position into a
        // display name.
        val listLanguageModel = ArrayList<LanguageModel>()
        listLanguages(listLanguageModel)
        // The stored position indexes the order built in listLanguages; for example, 4 gives
        // Arabic. A position outside 0..11 throws IndexOutOfBoundsException.
        binding.tvLanguage.text = listLanguageModel[Common.getPosition(requireContext())].name
        binding.btnLanguage.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ScreenLanguageActivity::class.java
                )
            )
        }

        binding.btnStyle.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ChooseRemoteActivity::class.java
                ).putExtra("fromSetting", true)
            )
        }
        binding.btnPurchase.setOnClickSingleShort {
            Common.onClickIconIAP(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.btnPurchase.gone()
        // Checked in onResume rather than once at creation, so a change to Purchase.isBought made
        // while another screen was showing is picked up on return.
        if (!Purchase.isBought)
            binding.btnPurchase.setImageResource(R.drawable.ic_diamond_off)
        else
            binding.btnPurchase.setImageResource(R.drawable.ic_diamond_on)
    }

    /**
     * Appends twelve entries, each with an icon, a localized name and a language code. Their order
     * must match the positions Common stores, because the code above indexes this list by that
     * position.
     */
    private fun listLanguages(listLanguageModel: ArrayList<LanguageModel>) {
        listLanguageModel.add(LanguageModel(R.drawable.ic_english, getString(R.string.english), "en"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_hindi, getString(R.string.hindi), "hi"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_spanish, getString(R.string.spanish), "es"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_french, getString(R.string.french), "fr"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_arabic, getString(R.string.arabic), "ar"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_bengali, getString(R.string.bengali), "bn"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_russian, getString(R.string.russian), "ru"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_portuguese, getString(R.string.portuguese), "pt"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_indonesian, getString(R.string.indonesian), "in"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_german, getString(R.string.german), "de"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_italian, getString(R.string.italian), "it"))
        listLanguageModel.add(LanguageModel(R.drawable.ic_korean, getString(R.string.korean), "ko"))
    }
}
