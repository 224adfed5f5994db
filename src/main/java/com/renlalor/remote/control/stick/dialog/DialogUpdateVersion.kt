/*
 * Shows a modal dialog that sends the user to this app's store listing. Its button first tries the
 * Play Store app with a market link, then falls back to the web listing. If neither can be opened,
 * it shows a short toast.
 */
package com.renlalor.remote.control.stick.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.admob.max.dktlibrary.AppOpenManager
import com.renlalor.remote.control.stick.databinding.DialogUpdateVersionBinding

class DialogUpdateVersion(val activity: Activity) :
    BaseDialog<DialogUpdateVersionBinding>(activity) {
    override fun getViewBinding(): DialogUpdateVersionBinding {
        // Inflated with no parent, because BaseDialog sets the root as content in onCreate.
        return DialogUpdateVersionBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Not cancelable, and the only wired control is the update button, which never dismisses
        // the dialog.
        isCancelable = false
        binding.btnUpdate.setOnClickListener {
            // Turns off AppOpenManager's resume handling for this activity before leaving for the
            // store.
            AppOpenManager.getInstance().disableAppResumeWithActivity(activity::class.java)
            try {
                // The listing is keyed by the running app's package name, so it always points at
                // the installed app.
                val urlStore = "market://details?id=" + activity.packageName
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(urlStore)
                // Pinned to the Play Store package; if no activity handles it, startActivity
                // throws and the web URL below is tried.
                intent.setPackage("com.android.vending")
                activity.startActivity(intent)
            } catch (exception: Exception) {
                try {
                    val urlStore =
                        "https://play.google.com/store/apps/details?id=" + activity.packageName
                    // Left unpinned, so any handler of https links may open it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStore))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Reached only when neither the store app nor any handler for the https link
                    // can be started.
                    Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
