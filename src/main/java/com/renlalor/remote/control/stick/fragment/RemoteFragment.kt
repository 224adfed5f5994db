/*
 * Hosts a two-page pager that switches between remote-button and touchpad modes, changed only
 * through two toggle buttons, plus a keyboard button and an optional native ad. The adapter and
 * listeners are set up once in onCreateView. The ad is requested again on every onStart.
 */
package com.renlalor.remote.control.stick.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.adapter.FragmentRemoteAdapter
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.databinding.FragmentRemoteBinding
import com.renlalor.remote.control.stick.utils.gone

class RemoteFragment : Fragment() {
    lateinit var binding: FragmentRemoteBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRemoteBinding.inflate(layoutInflater)
        // The adapter is tied to the hosting activity, not to this fragment.
        binding.vpModeRemote.adapter = FragmentRemoteAdapter(requireActivity())
        // Swiping is disabled so touchpad gestures are not taken as page changes; pages change
        // only through the buttons below.
        binding.vpModeRemote.isUserInputEnabled = false
        setupListener()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (RemoteConfig.NATIVE_HOME_1812.equals("1") && !AdsManager.isTestDevice()) {
            AdsManager.loadAndShowAdsNativeSmall(requireActivity(), binding.frNative, AdsManager.NATIVE_HOME)
        } else binding.frNative.gone()
    }

    private fun setupListener() {
        // Text input is offered only when the TV type is not Android TV.
        if (Common.TV_TYPE == Common.ANDROID_TV) binding.cardKeyboard.visibility = View.GONE
        else binding.cardKeyboard.visibility = View.VISIBLE
        binding.btnKeyboard.setOnClickListener {
            TextInputDialog().show(
                childFragmentManager,
                TextInputDialog::class.java.name
            )
        }
        tabLayoutListener()
    }

    private fun tabLayoutListener() {
        binding.btnRemote.setOnClickListener {
            binding.btnRemote.setImageResource(android.R.color.transparent)
            binding.btnRemote.setImageResource(R.drawable.remote_selected)
            binding.btnTouchpad.setImageResource(R.drawable.touchpad_un_selected)
            // Page 0 is remote mode; the listener returns false so the scroll view scrolls
            // normally again.
            binding.vpModeRemote.currentItem = 0
            binding.scrollView.setOnTouchListener { v, event -> false }
        }
        binding.btnTouchpad.setOnClickListener {
            binding.btnRemote.setImageResource(R.drawable.remote_un_select)
            binding.btnTouchpad.setImageResource(R.drawable.touchpad_selected)
            binding.vpModeRemote.currentItem = 1
            // Returning true consumes the scroll view's touches, so it stops scrolling while the
            // touchpad page is shown, and it is reset to the top.
            binding.scrollView.setOnTouchListener { v, event -> true }
            binding.scrollView.scrollTo(0, 0)
        }


    }

}
