/*
 * Verifies a Fire TV pin through Common.api and, on success, records the connection and opens
 * ConnectingActivity. The line field's completion listener fills pinCode, and OK sends it with
 * pinVerify, treating a non-empty description in the reply as the device token. An empty token, a
 * failed call or an empty pin goes to errorPin, which resets the field and asks the device to show
 * a new pin through pinCall. fixDoubleRequest lets only the first reply with a token act, so a
 * repeated reply doesn't start ConnectingActivity twice.
 */
package com.renlalor.remote.control.stick.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.api.Device
import com.renlalor.remote.control.stick.api.Pin
import com.renlalor.remote.control.stick.databinding.ActivityPinFiretvBinding
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.invisible
import com.renlalor.remote.control.stick.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinFiretvActivity : AppCompatActivity() {

    /**
     * Set to true when a token arrives and reset to false by errorPin.
     */
    internal var connectSuccess = false
    private var pinCode = EMPTY_STRING
    /**
     * Starts true and is cleared by the first reply carrying a token, so later token replies
     * return early.
     */
    internal var fixDoubleRequest = true

    private val binding: ActivityPinFiretvBinding by lazy {
        ActivityPinFiretvBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupListener()
        binding.icBack.setOnClickListener {
            finish()
        }
    }

    private fun setupListener() {
        binding.btnOk.setOnClickListener {
            if (pinCode.isNotEmpty()) {
                val call = Common.api?.pinVerify("0987654321", Pin(pinCode))
                call?.enqueue(object : Callback<Description> {
                    override fun onResponse(call: Call<Description>, response: Response<Description>) {
                        // A null body or a null description becomes empty and so falls through to
                        // errorPin.
                        val token = response.body()?.description ?: EMPTY_STRING

                        //Connected to FireStick
                        if (token.isNotEmpty()) {
                            if (!fixDoubleRequest) return
                            fixDoubleRequest = false

                            // Common and SharedPref are updated before the intent starts, so by
                            // the time ConnectingActivity opens they already hold the Fire TV
                            // type, the connected flags and the token.
                            CoroutineScope(Dispatchers.Main).launch {
                                Common.TV_TYPE = Common.FIRE_TV
                                Common.showRateConnected = true
                                connectSuccess = true
                                SharedPref.saveConnectionDeviceToken(token)
                                Common.isConnected = true
                                withContext(Dispatchers.Main) {
                                    val intent =
                                        Intent(this@PinFiretvActivity, ConnectingActivity::class.java)
                                    intent.putExtra("screen_show", "screen_process")
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        } else {
                            errorPin()
                        }
                    }

                    override fun onFailure(call: Call<Description>, t: Throwable) {
                        errorPin()
                    }
                })
            } else {
                errorPin()
            }
        }

        // The pin is stored only once the field reports the entry as complete.
        binding.lineField.setOnTextCompleteListener { pin ->
            pinCode = pin
            true
        }
    }

    /**
     * Clears the field and pinCode, shows the error views and calls pinCall().
     */
    internal fun errorPin() {
        AdsManager.enableClick = true
        connectSuccess = false
        pinCode = EMPTY_STRING
        binding.apply {
            tvError.visible()
            tvError2.visible()
            tvMessage.invisible()
            lineField.setText(EMPTY_STRING)
        }
        pinCall()
    }


    /**
     * Sends the stored device IP address to pinDisplay. A reply of any kind does nothing here,
     * while a call failure opens ConnectingActivity with screen_failed. An exception thrown while
     * building or enqueuing the call closes the screen and shows the error_connect toast.
     */
    private fun pinCall() {
        try {
            val call = Common.api?.pinDisplay("0987654321", Device(SharedPref.getConnectedIpAddressDevice()))
            call?.enqueue(object : Callback<Description> {
                override fun onResponse(call: Call<Description>, response: Response<Description>) {}

                override fun onFailure(call: Call<Description>, t: Throwable) {
                    val intent = Intent(this@PinFiretvActivity, ConnectingActivity::class.java)
                    intent.putExtra("screen_show", "screen_failed")
                    startActivity(intent)
                    finish()
                }
            })
        } catch (e: Exception) {
            finish()
            Toast.makeText(this, getString(R.string.error_connect), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val EMPTY_STRING = ""
    }
}
