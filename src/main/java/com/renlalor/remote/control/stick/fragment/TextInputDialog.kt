/*
 * Sends typed text to the connected device through Common.api, a Retrofit service. The editor
 * listener set in onCreateView calls sendText. sendText checks the connection, enqueues a request
 * carrying the saved device token, and acts on the result in the callback.
 */
package com.renlalor.remote.control.stick.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.api.Description
import com.renlalor.remote.control.stick.databinding.DialogFragmentTestInputBinding
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.gone
import com.renlalor.remote.control.stick.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keyboard for the Fire TV: the typed text is sent when the keyboard's action key is pressed. The
 * dialog closes once the TV has it; not connected, a failed request or a refused one shows the error
 * text.
 */
class TextInputDialog : DialogFragment() {
    private lateinit var binding: DialogFragmentTestInputBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentTestInputBinding.inflate(inflater, container, false)
        binding.tvError.gone()
        // A hardware Enter reports down and up; only one of them sends.
        binding.textBox.setOnEditorActionListener { _, _, event ->
            if (event?.action != KeyEvent.ACTION_UP) sendText(binding.textBox.text.toString())
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focus goes to the text box so typing can start without a tap.
        binding.textBox.requestFocus()
    }

    private fun sendText(text: String) {
        if (!Common.isConnected()) {
            binding.tvError.visible()
            return
        }
        // When Common.api is null, nothing is enqueued and no error shows; the error text appears
        // only for no connection or a request result.
        Common.api?.sendText("0987654321", SharedPref.getSavedDeviceToken(), mapOf("text" to text))
            ?.enqueue(object : Callback<Description?> {
                override fun onResponse(call: Call<Description?>, response: Response<Description?>) {
                    // The reply can arrive after the dialog is gone; without this check, dismiss
                    // and the binding would act on a detached fragment.
                    if (!isAdded) return
                    if (response.isSuccessful) dismiss() else binding.tvError.visible()
                }

                override fun onFailure(call: Call<Description?>, t: Throwable) {
                    if (isAdded) binding.tvError.visible()
                }
            })
    }
}
