/*
 * Shows a dialog asking the user to get online, with one button that just closes it and one that
 * opens system connectivity settings. The view binding is inflated in onCreateView, where the
 * button listeners are attached, and the window background is cleared in onViewCreated. The
 * settings path dismisses the dialog and calls AppOpenManager.disableAppResumeWithActivity for
 * ScreenMainActivity. It then starts a settings screen for a result under
 * REQUEST_CODE_SETTING_INTERNET.
 */
package com.renlalor.remote.control.stick.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.admob.max.dktlibrary.AppOpenManager
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.databinding.FragmentNoWifiDialogBinding
import com.renlalor.remote.control.stick.utils.RequestCode

class RequestConnectWifiDialogFragment :
    DialogFragment() {
    private lateinit var binding: FragmentNoWifiDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoWifiDialogBinding.inflate(inflater)
        // Runs only after binding is assigned, because the listeners read the buttons from it.
        setupListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog, or its window, can be null, so the background is changed only when both
        // exist.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    private fun setupListener() {
        binding.btnIgnore.setOnClickListener {
            dismiss()
        }
        binding.btnGoToSetting.setOnClickListener {
            dismiss()
            openSettingWifi()
        }
    }

    private fun openSettingWifi() {
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(ScreenMainActivity::class.java)
        // API 29 and above get the connectivity panel; older versions fall back to the Wi-Fi
        // settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startActivityForResult(
                Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY),
                RequestCode.REQUEST_CODE_SETTING_INTERNET
            )
        } else {
            try {
                startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), RequestCode.REQUEST_CODE_SETTING_INTERNET)
            } catch (e: ActivityNotFoundException) {
                // Used when no activity handles the Wi-Fi settings intent, so general settings
                // open instead.
                startActivityForResult(Intent(Settings.ACTION_SETTINGS), RequestCode.REQUEST_CODE_SETTING_INTERNET)
            } catch (e: Exception) {
                // Any other failure is only logged, and no settings screen opens.
                Log.e(
                    "SearchingForDevicesActivity",
                    "openSettingWifi: " + e.message
                )
            }
        }
    }

}
