/*
 * Hosts an on-screen TV remote that turns button taps into commands for a connected TV. At
 * construction it reads the saved style id, points the view stub at that style's layout, inflates
 * it and only then wires the buttons, because they live inside the inflated layout. Every button
 * goes through sendAction, which checks Wi-Fi and the connection and then either sends an Android
 * TV key code or posts an action string to the remote API. Two local flags remember the last
 * play/pause and power state, so each of those buttons alternates between two commands.
 */
package com.renlalor.remote.control.stick.utils.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.android_Tv.AndroidTvManager
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.databinding.RemoteViewCustomBinding
import com.renlalor.remote.control.stick.dialog.RequestConnectWifiDialogFragment
import com.renlalor.remote.control.stick.kunal52.remote.Remotemessage
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.setOnClickSingleShortWithRate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteView : FrameLayout {
    /**
     * Runs during property initialization, before the constructor body, so remoteStub already
     * exists when initView picks the layout.
     */
    private val _binding = RemoteViewCustomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The secondary-constructor body runs after all property initializers, so this true replaces
     * the false set on isPlaying.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isPlaying = true
        initView()
    }

    private var isPlaying: Boolean = false
    /**
     * Starts false, so the first power press sends the sleep action.
     */
    private var isSleep: Boolean = false
    private fun initView() {
        setRemoteStyle(Common.getSelectRemote(context))
    }

    private fun setupListener() {
        // The view must sit in an Activity; any other context makes this cast throw.
        val activity = context as Activity
        findViewById<View>(R.id.btn_back_remote).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_BACK, Remotemessage.RemoteKeyCode.KEYCODE_BACK)
        }
        findViewById<View>(R.id.btn_home_remote).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_HOME, Remotemessage.RemoteKeyCode.KEYCODE_HOME)
        }
        findViewById<View>(R.id.btn_menu_remote).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_MENU, Remotemessage.RemoteKeyCode.KEYCODE_MENU)
        }
        // With isPlaying true from the constructor, the first tap sends pause and the second sends
        // play; the flag is never read back from the TV.
        findViewById<View>(R.id.btn_play_pause_remote).setOnClickSingleShortWithRate(activity) {
            if (isPlaying) {
                isPlaying = false
                sendAction(ACTION_SELECT, Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PAUSE)
            } else {
                isPlaying = true
                sendAction(ACTION_SELECT, Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY)
            }
        }
        findViewById<View>(R.id.btn_ok).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_SELECT, Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)
        }
        findViewById<View>(R.id.btn_top).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_DPAD_UP, Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP)
        }
        findViewById<View>(R.id.btn_left).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_DPAD_LEFT, Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT)
        }
        findViewById<View>(R.id.btn_bottom).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_DPAD_DOWN, Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN)
        }
        findViewById<View>(R.id.btn_right).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_DPAD_RIGHT, Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT)
        }
        // Every press sends KEYCODE_POWER; only the action string alternates, sleep then home, for
        // the API path.
        findViewById<View>(R.id.btn_power).setOnClickSingleShortWithRate(activity) {
            if (isSleep) {
                isSleep = false
                sendAction(ACTION_HOME, Remotemessage.RemoteKeyCode.KEYCODE_POWER)
            } else {
                isSleep = true
                sendAction(ACTION_SLEEP, Remotemessage.RemoteKeyCode.KEYCODE_POWER)
            }
        }
        findViewById<View>(R.id.btn_previous).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_DPAD_LEFT, Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PREVIOUS)
        }
        findViewById<View>(R.id.btn_next).setOnClickSingleShortWithRate(activity) {
            sendAction(ACTION_DPAD_RIGHT, Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_NEXT)
        }
    }

    /**
     * An id that matches no RemoteStyle sets no layout, but the stub is still inflated.
     */
    private fun setRemoteStyle(id: Int) {
        when (id) {
            RemoteStyle.REMOTE_1.id -> {
                setRemoteStubLayoutRes(R.layout.remote_4_remote_view)
            }

            RemoteStyle.REMOTE_2.id -> {
                setRemoteStubLayoutRes(R.layout.remote_2_remote_view)
            }

            RemoteStyle.REMOTE_3.id -> {
                setRemoteStubLayoutRes(R.layout.remote_3_remote_view)
            }

            RemoteStyle.REMOTE_4.id -> {
                setRemoteStubLayoutRes(R.layout.remote_1_remote_view)
            }

            RemoteStyle.REMOTE_5.id -> {
                setRemoteStubLayoutRes(R.layout.remote_5_remote_view)
            }

            RemoteStyle.REMOTE_6.id -> {
                setRemoteStubLayoutRes(R.layout.remote_6_remote_view)
            }

            RemoteStyle.REMOTE_7.id -> {
                setRemoteStubLayoutRes(R.layout.remote_7_remote_view)
            }

            RemoteStyle.REMOTE_8.id -> {
                setRemoteStubLayoutRes(R.layout.remote_8_remote_view)
            }

            RemoteStyle.REMOTE_9.id -> {
                setRemoteStubLayoutRes(R.layout.remote_9_remote_view)
            }

            RemoteStyle.REMOTE_10.id -> {
                setRemoteStubLayoutRes(R.layout.remote_10_remote_view)
            }
        }
        // A ViewStub can be inflated only once, so this method must run once per view.
        _binding.remoteStub.inflate()
        // Must follow inflate, since findViewById cannot find the buttons until the stub layout is
        // in the hierarchy.
        setupListener()
    }

    private fun setRemoteStubLayoutRes(@LayoutRes id: Int) {
        _binding.remoteStub.layoutResource = id
    }

    private fun sendAction(action: String, remoteKeyCode: Remotemessage.RemoteKeyCode) {
        // Vibrates on every press, even when the command is not sent.
        Common.setVibrationClick(context)
        if (Common.isWifi(context)) {
            if (Common.isConnected()) {
                // Android TV takes the key code; any other TV type takes only the action string,
                // so the key code is dropped there.
                if (Common.TV_TYPE == Common.ANDROID_TV) {
                    AndroidTvManager.sendKey(remoteKeyCode)
                } else {
                    sendActionFireTv(action)
                }
            } else {
                // Wi-Fi is on but no device is connected, so the user is asked to connect one.
                Common.showDialogRequestConnectDevice(context as Activity)
            }
        } else {
            // This path needs the context to be a FragmentActivity to reach its
            // supportFragmentManager.
            RequestConnectWifiDialogFragment()
                .show((context as FragmentActivity).supportFragmentManager, null)
        }
    }

    /**
     * Sends the action with the saved device token; if Common.api is null, no request is made.
     */
    private fun sendActionFireTv(action: String) {
        val token = SharedPref.getSavedDeviceToken()
        Common.api?.remote("0987654321", token, action)?.enqueue(object :
            Callback<Description?> {
            // The reply is not read, so the remote gives no feedback on success.
            override fun onResponse(
                call: Call<Description?>,
                response: Response<Description?>
            ) {
            }

            override fun onFailure(call: Call<Description?>, t: Throwable) {

            }

        })
    }

    /**
     * Each id is compared with the value returned by Common.getSelectRemote to choose the layout.
     */
    enum class RemoteStyle(val id: Int) {
        REMOTE_1(1),
        REMOTE_2(2),
        REMOTE_3(3),
        REMOTE_4(4),
        REMOTE_5(5),
        REMOTE_6(6),
        REMOTE_7(7),
        REMOTE_8(8),
        REMOTE_9(9),
        REMOTE_10(10)
    }

    /**
     * Action strings for the remote API path; play/pause and previous/next reuse select and the
     * left/right strings.
     */
    companion object {
        const val ACTION_SELECT = "select"
        const val ACTION_DPAD_UP = "dpad_up"
        const val ACTION_DPAD_RIGHT = "dpad_right"
        const val ACTION_DPAD_DOWN = "dpad_down"
        const val ACTION_DPAD_LEFT = "dpad_left"
        const val ACTION_BACK = "back"
        const val ACTION_HOME = "home"
        const val ACTION_SLEEP = "sleep"
        const val ACTION_MENU = "menu"
    }
}
