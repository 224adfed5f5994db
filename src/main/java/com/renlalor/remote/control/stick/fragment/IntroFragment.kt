/*
 * One page of the intro pager, built by newInstance with its index in the arguments. onViewCreated
 * uses that index to pick the image, dot, title and body from parallel arrays, and labels the
 * button for the last page. The button's click goes to IntroActivity.nextPage. It hides the full
 * native frame, and it shows a native ad in the centre frame only when all three hold: no
 * purchase, remote config enables it and the device is not a test device.
 */
package com.renlalor.remote.control.stick.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.IntroActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.databinding.FragmentIntroBinding
import com.renlalor.remote.control.stick.iap.Purchase
import com.renlalor.remote.control.stick.utils.gone

class IntroFragment : Fragment() {
    private lateinit var binding: FragmentIntroBinding
    /**
     * Read once on first use; with no arguments or no position key it is 0, the first page.
     */
    private val position: Int by lazy { arguments?.getInt(POSITION) ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four arrays hold three entries each, so a position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException here.
        binding.img1.setImageResource(IMAGES[position])
        binding.dot.setImageResource(DOTS[position])
        binding.tvText.setText(TITLES[position])
        binding.tvContent.setText(CONTENTS[position])
        // Start appears only on the page whose index is numberPage - 1; if numberPage were 3,
        // position 2 gets start, and 0 and 1 get next.
        binding.imgNext.setText(if (position == IntroActivity.numberPage - 1) R.string.start else R.string.next)
        // The activity is cast to IntroActivity, so hosting this fragment elsewhere throws
        // ClassCastException on click.
        binding.imgNext.setOnClickListener { (requireActivity() as IntroActivity).nextPage() }
        binding.frNativeFull.gone()
        // The language screen preloaded the intro native ad whose unit ADS_NATIVE_INTRO_1812 picks.
        if (!Purchase.isBought && RemoteConfig.NATIVE_INTRO_1812 == "1" && !AdsManager.isTestDevice()) {
            val unit = if (RemoteConfig.ADS_NATIVE_INTRO_1812 == "1") AdsManager.NATIVE_CUSTOM_INTRO else AdsManager.NATIVE_INTRO
            AdsManager.showAdNative(requireActivity(), binding.flNativeCenter, unit)
        } else {
            binding.flNativeCenter.gone()
        }
    }

    companion object {
        private const val POSITION = "position"
        private val IMAGES = intArrayOf(R.drawable.im_intro_1, R.drawable.im_intro_2, R.drawable.im_intro_3)
        private val DOTS = intArrayOf(R.drawable.ic_dot1, R.drawable.ic_dot2, R.drawable.ic_dot3)
        private val TITLES = intArrayOf(R.string.smart_remote, R.string.touchpad, R.string.remote_style)
        private val CONTENTS = intArrayOf(
            R.string.control_tv_from_any_rooms_event_backyard,
            R.string.a_large_touchpad_for_menu_and_content_navigation,
            R.string.change_your_remote_control_style_here
        )

        fun newInstance(position: Int): IntroFragment {
            val fragment = IntroFragment()
            fragment.arguments = Bundle().apply { putInt(POSITION, position) }
            return fragment
        }
    }
}
