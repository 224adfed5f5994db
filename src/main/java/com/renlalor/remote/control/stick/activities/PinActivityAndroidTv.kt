/*
 * Collects a pin for Android TV pairing and passes it to AndroidTvManager.androidRemoteTv through
 * sendSecret on an IO coroutine. The line field's completion listener stores the pin in pinCode,
 * and OK reads it and sends it. For the fixed value only, OK switches to the main thread and calls
 * startConnecting(false), which opens the failed screen. Back clears Common.inProgressConnect,
 * closes the screen and sends that same fixed value.
 */
package com.renlalor.remote.control.stick.activities

import android.content.Intent
import android.os.Bundle
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.android_Tv.AndroidTvManager
import com.renlalor.remote.control.stick.databinding.ActivityPin2Binding
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinActivityAndroidTv : BaseActivity() {
    private val binding: ActivityPin2Binding by lazy {
        ActivityPin2Binding.inflate(layoutInflater)
    }
    /**
     * Stays empty until the line field reports a complete entry; an empty value makes OK show the
     * error views instead of sending anything.
     */
    var pinCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        binding.icBack.setOnClickListener {
            Common.inProgressConnect = false
            finish()
            AndroidTvManager.androidRemoteTv?.sendSecret("123456")
        }
        binding.lineField.setText("")

    }


private  fun initViews() {
    binding.lineField.setOnTextCompleteListener { pin ->
        pinCode = pin
        true
    }
    binding.btnOk.setOnClickListener {
        if (pinCode.isNotEmpty()) {
            // Copying pinCode into a local value means the send and the check both use the same
            // value, even if the field completes again meanwhile.
            CoroutineScope(Dispatchers.IO).launch {
                // The pin is sent as typed.
                val pin = pinCode
                AndroidTvManager.androidRemoteTv?.sendSecret(pin)
                // Only the fixed value (the one Back sends) moves on to the connecting screen
                // here. Other pins leave this screen open until the TV answers.
                if (pin == "123456") {
                    // Starting an activity and finishing this one must happen on the main thread,
                    // so the IO coroutine switches back here.
                    withContext(Dispatchers.Main) {
                        startConnecting(false)
                    }
                }
            }
        } else {
            binding.tvMessage.gone()
            binding.tvError2.visible()
            binding.tvError.visible()
        }
    }
}
/**
 * Clears Common.inProgressConnect, then starts ConnectingActivity with screen_show set to
 * screen_process when connectSuccess is true and to screen_failed otherwise, and closes this
 * screen.
 */
internal fun startConnecting(connectSuccess: Boolean) {
    Common.inProgressConnect = false
    val intent =
        Intent(this@PinActivityAndroidTv, ConnectingActivity::class.java)
    if (connectSuccess) {
        intent.putExtra("screen_show", "screen_process")
    } else {
        intent.putExtra("screen_show", "screen_failed")
    }
    startActivity(intent)
    finish()
}
}
