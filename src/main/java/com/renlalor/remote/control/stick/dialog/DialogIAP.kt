/*
 * Shows the purchase dialog over the given activity. BaseDialog takes the layout from
 * getViewBinding, and initViews marks two labels selected and wires the close icon and the two
 * policy links.
 */
package com.renlalor.remote.control.stick.dialog

import android.app.Activity
import android.content.Intent
import com.renlalor.remote.control.stick.activities.iap.policy.PolicyActivity
import com.renlalor.remote.control.stick.databinding.DialogIapBinding

class DialogIAP(private val activity: Activity) : BaseDialog<DialogIapBinding>(activity) {
    override fun getViewBinding(): DialogIapBinding {
        return DialogIapBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.tvMonth2.isSelected = true
        binding.tvLifitime2.isSelected = true
        binding.icClose.setOnClickListener {
            dismiss()
        }
        binding.tvTermOfUse.setOnClickListener {
            val intent = Intent(activity, PolicyActivity::class.java)
            intent.putExtra("isPolicy", false)
            // Both links use request code 100 and differ only in the isPolicy extra, false here
            // and true below, so the activity's result handler cannot tell them apart by code.
            activity.startActivityForResult(intent, 100) // Mở Activity mới
        }
        binding.tvPolicy.setOnClickListener {
            val intent = Intent(activity, PolicyActivity::class.java)
            intent.putExtra("isPolicy", true)
            activity.startActivityForResult(intent, 100) // Mở Activity mới
        }
    }

}
