/*
 * Turns taps and swipes on a touchpad view into select and directional commands for the connected
 * TV. Each gesture vibrates first, then branches on Common.TV_TYPE: for Android TV it sends a
 * remote key code through AndroidTvManager, and for any other type it sends an action string
 * through the HTTP API using the saved device token. Those requests are fire-and-forget, with
 * responses and failures ignored.
 */
package com.renlalor.remote.control.stick.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.android_Tv.AndroidTvManager
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.databinding.FragmentNavigationBinding
import com.renlalor.remote.control.stick.kunal52.remote.Remotemessage
import com.renlalor.remote.control.stick.utils.OnSwipeTouchListener
import com.renlalor.remote.control.stick.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: FragmentNavigationBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNavigationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivTouchpad.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSingleTap() {
                Common.setVibrationClick(requireContext())
                // A single tap maps to the centre D-pad key on Android TV and to the "select"
                // action elsewhere.
                if (Common.TV_TYPE == Common.ANDROID_TV) AndroidTvManager.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)
                else sendAction("select")
            }

            override fun onSwipeRight() {
                Common.setVibrationClick(requireContext())
                if (Common.TV_TYPE == Common.ANDROID_TV) AndroidTvManager.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT)
                else sendAction("dpad_right")
            }

            override fun onSwipeLeft() {
                Common.setVibrationClick(requireContext())
                if (Common.TV_TYPE == Common.ANDROID_TV) AndroidTvManager.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT)
                else sendAction("dpad_left")
            }

            override fun onSwipeTop() {
                Common.setVibrationClick(requireContext())
                if (Common.TV_TYPE == Common.ANDROID_TV) AndroidTvManager.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP)
                else sendAction("dpad_up")
            }

            override fun onSwipeBottom() {
                Common.setVibrationClick(requireContext())
                if (Common.TV_TYPE == Common.ANDROID_TV) AndroidTvManager.sendKey(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN)
                else sendAction("dpad_down")
            }
        })
    }


    /**
     * Used only by the non-Android-TV branches; the action name is passed through unchanged as the
     * request's last argument.
     */
    private fun sendAction(action: String) {
        // When not connected, nothing is sent and the user is asked to connect a device instead.
        if (Common.isConnected()) {
            val savedDeviceToken = SharedPref.getSavedDeviceToken()
            // If Common.api is null, the safe calls skip the request entirely and show no dialog.
            Common.api?.remote("0987654321", savedDeviceToken, action)?.enqueue(object : Callback<Description?> {
                override fun onResponse(
                    call: Call<Description?>,
                    response: Response<Description?>
                ) {}

                // Failures are dropped silently with no retry or message, so a lost command just
                // does nothing.
                override fun onFailure(call: Call<Description?>, t: Throwable) {}


            })
        } else Common.showDialogRequestConnectDevice(requireActivity())
    }
}
