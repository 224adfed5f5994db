/*
 * Collects a PIN in a dialog and hands it to the caller. The pin field stores completed text in
 * pinCode, and OK and Cancel report to CallBackDialog without dismissing the dialog themselves.
 */
package com.renlalor.remote.control.stick.dialog

import android.app.Activity
import com.renlalor.remote.control.stick.databinding.FragmentPinDialogAndroidTvBinding
import com.poovam.pinedittextfield.PinField

class DialogPinAndroidTv(private val activity: Activity, private val callBack: CallBackDialog) :
    BaseDialog<FragmentPinDialogAndroidTvBinding>(
        activity
    ) {
    /**
     * Stays empty until every cell of the field is filled, so an OK pressed earlier reports an
     * empty string.
     */
    var pinCode: String = ""
    override fun getViewBinding(): FragmentPinDialogAndroidTvBinding {
        return FragmentPinDialogAndroidTvBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Back presses and outside taps cannot close the dialog, so the callback owner has to
        // dismiss it.
        isCancelable = false
        binding.lineField.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                pinCode = enteredText
                return true // Return true to keep the keyboard open else return false to close the keyboard
            }
        })
        binding.btnOk.setOnClickListener {
            callBack.onClickOk(pinCode)
        }
        binding.btnCancel.setOnClickListener {
            callBack.onClickCancel()
        }
    }

    interface CallBackDialog {
        fun onClickOk(pin: String)
        fun onClickCancel()
    }
}
