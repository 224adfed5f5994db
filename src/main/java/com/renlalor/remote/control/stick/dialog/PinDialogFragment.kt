/*
 * Lets the user type the PIN a TV shows and verifies it through Common.api. A completed field
 * fills pinCode, and OK sends pinVerify. A non-empty description shows an interstitial ad, and its
 * callback saves the token, sets the Common connection flags, opens ConnectingActivity and
 * dismisses. An empty PIN, an empty answer or a failed request go to errorPin, which resets the
 * dialog and has pinCall ask the TV for a new PIN. AdsManager.enableClick acts as a tap lock
 * shared across these steps.
 */
package com.renlalor.remote.control.stick.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.api.Device
import com.renlalor.remote.control.stick.api.Pin
import com.renlalor.remote.control.stick.databinding.FragmentPinDialogBinding
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.invisible
import com.renlalor.remote.control.stick.utils.visible
import com.poovam.pinedittextfield.PinField
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinDialogFragment : DialogFragment() {

    /**
     * Stays true until the first accepted PIN. Any later accepted response returns before the ad,
     * so the ad and the connection run at most once per dialog, and nothing here sets it back.
     */
    var fixDoubleRequest = true
    private lateinit var binding: FragmentPinDialogBinding
    /**
     * Holds the last complete PIN from lineField. EMPTY_STRING means there is none, which OK
     * treats as a wrong PIN.
     */
    private var pinCode: String = EMPTY_STRING
    /**
     * Becomes true only after the ad callback connects. errorPin clears it, and nothing in this
     * class reads it.
     */
    var connectSuccess = false

    companion object {
        const val EMPTY_STRING = ""
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using view binding
        binding = FragmentPinDialogBinding.inflate(inflater)

        setupListener()
        // Return the root view of the binding
        return binding.root
    }

    private fun setupListener() = with(binding) {
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnOk.setOnClickListener {
            // An empty PIN also goes through errorPin, so tapping OK before the field is full asks
            // the TV to show a new PIN.
            if (pinCode.isEmpty()) {
                errorPin()
            } else {
                // The shared lock is cleared before the request and set back by errorPin or by the
                // not-added branch below, so a second tap while verify is pending does nothing.
                if (!AdsManager.enableClick) return@setOnClickListener
                AdsManager.enableClick = false

                Common.api?.pinVerify(
                    "0987654321",
                    Pin(pinCode)
                )?.enqueue(object : Callback<Description> {
                    override fun onResponse(
                        call: Call<Description>, response: Response<Description>
                    ) {
                        // A null body or a missing or empty description becomes EMPTY_STRING and
                        // falls to errorPin. Any non-empty text counts as the device token.
                        val description = response.body()?.description ?: EMPTY_STRING
                        if (description.isNotEmpty()) {
                            // A dialog closed before this answer connects nothing and frees taps.
                            if (!isAdded) {
                                AdsManager.enableClick = true
                                return
                            }
                            //show ads here
                            if (fixDoubleRequest) fixDoubleRequest = false
                            else return
                            // The connection steps sit in the listener, so they run only when
                            // AdsManager calls onAdClosedOrFailed.
                            AdsManager.showAdInter(
                                requireContext(),
                                AdsManager.INTER_SELECT_TV,
                                object : AdsManager.AdListener {
                                    override fun onAdClosedOrFailed() {
                                        Common.TV_TYPE = Common.FIRE_TV
                                        Common.showRateConnected = true
                                        connectSuccess = true
                                        // The verify description is stored as the connection token
                                        // before Common.isConnected is set and ConnectingActivity
                                        // opens on its process screen.
                                        SharedPref.saveConnectionDeviceToken(description)
                                        Common.isConnected = true
                                        val intent =
                                            Intent(
                                                requireContext(), ConnectingActivity::class.java
                                            )
                                        intent.putExtra("screen_show", "screen_process")
                                        startActivity(intent)
                                        dismiss()
                                    }
                                }, true
                            )
                        } else {
                            errorPin()
                        }
                    }

                    // A network or conversion failure is handled the same way as a rejected PIN.
                    override fun onFailure(call: Call<Description>, t: Throwable) {
                        errorPin()
                    }
                })
            }
        }
        lineField.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                pinCode = enteredText
                // Fires only when every cell is filled, and returning true keeps the keyboard
                // open.
                return true
            }
        })
    }

    /**
     * Shared by an empty PIN, a rejected PIN and a failed verify request. It releases the click
     * lock, clears the field and the PIN and requests a new PIN display.
     */
    fun errorPin() {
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

    private fun pinCall() {
        // Send a request to display the pin on the TV
        Common.api?.pinDisplay(
            "0987654321",
            Device(SharedPref.getConnectedIpAddressDevice())
        )?.enqueue(object : Callback<Description> {
            // A successful display request needs no action. The dialog keeps its error state until
            // the next OK.
            override fun onResponse(call: Call<Description>, response: Response<Description>) {
            }


            override fun onFailure(call: Call<Description>, t: Throwable) {
                // A dialog already closed has nothing left to show.
                if (!isAdded) return
                // When the TV cannot be asked for a new PIN, the user is sent to the failed screen
                // and this dialog closes.
                val intent = Intent(requireContext(), ConnectingActivity::class.java)
                intent.putExtra("screen_show", "screen_failed")
                startActivity(intent)
                dismiss()
            }
        })
    }
}
