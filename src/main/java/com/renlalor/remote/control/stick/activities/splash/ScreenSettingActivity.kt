/*
 * Shows a settings screen whose vibration switch reads and writes the stored preference through
 * Common, and whose language entry opens ScreenLanguageActivity on top of it.
 */
package com.renlalor.remote.control.stick.activities.splash

import android.content.Intent
import android.os.Bundle
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.databinding.ActivitySettingBinding

class ScreenSettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The switch is set before its listener is attached, so loading the stored value does not
        // trigger a write back through Common.setVibrate.
        binding.swVibrate.isChecked = Common.getVibrate(this)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.swVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            Common.setVibrate(this, isChecked)

        }
        binding.tvLanguage.setOnClickListener {
            // This screen stays on the back stack, so pressing Back on the language screen returns
            // here.
            startActivity(Intent(this, ScreenLanguageActivity::class.java))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
