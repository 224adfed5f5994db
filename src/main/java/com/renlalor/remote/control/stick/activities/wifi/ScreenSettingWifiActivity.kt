/*
 * Prompts the user to open connectivity settings and closes itself once they come back on Wi-Fi.
 * The settingsOpened flag links the button to onResume: only the settings button raises it, so the
 * Wi-Fi check in onResume runs only on resumes after that tap, such as returning from the settings
 * screen.
 */
package com.renlalor.remote.control.stick.activities.wifi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.databinding.ActivityGoSettingWifiBinding
import com.renlalor.remote.control.stick.utils.RequestCode
import com.renlalor.remote.control.stick.utils.setOnClickSingle

class ScreenSettingWifiActivity : BaseActivity() {
    lateinit var binding: ActivityGoSettingWifiBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoSettingWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.btnGoSetting.setOnClickSingle {
            settingsOpened = true
            // From Android 10 the inline Internet connectivity panel is shown instead of a full
            // settings screen; closing on return is left to onResume, not to a result callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                startActivityForResult(panelIntent, RequestCode.REQUEST_CODE_SETTING_INTERNET)
            } else
                try {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
        }
        binding.btnClose.setOnClickSingle {
            finish()
        }
    }

    /**
     * Once set, it stays true for the rest of the activity's life, so every later resume repeats
     * the Wi-Fi check.
     */
    private var settingsOpened = false
    override fun onResume() {
        super.onResume()
        if (settingsOpened&&Common.isWifi(this)) {
           finish()
        }
    }
}
