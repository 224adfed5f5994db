/*
 * Lets the user pick between two theme options, recolouring this screen at once as a preview and
 * saving the choice only when Apply is tapped. The isLightMode field is the shared state: onCreate
 * loads it from Common.getLightMode, each option row overwrites it, and the throttled Apply
 * handler writes it back with Common.setLightMode. Apply then restarts the flow at
 * ScreenLanguageActivity in a fresh task.
 */
package com.renlalor.remote.control.stick.activities.splash

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.base.BaseActivity
import com.renlalor.remote.control.stick.databinding.ActivityThemeScreenBinding
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class ScreenThemeActivity : BaseActivity() {

    lateinit var binding: ActivityThemeScreenBinding

    /**
     * Defaults to true, but onCreate overwrites it from the stored preference before any click can
     * read it.
     */
    var isLightMode = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the binding is inflated, because views take their theme
        // attributes when they are created.
        Common.setThemeForActivity(this)
        binding = ActivityThemeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isLightMode = Common.getLightMode(this)
        // Only the check icons reflect the stored choice on open; text and background colours keep
        // their layout values until a row is tapped.
        if (isLightMode) {
            binding.selectDark.setImageResource(R.drawable.ic_select)
            binding.selectLight.setImageResource(R.drawable.ic_no_select)
        } else {
            binding.selectLight.setImageResource(R.drawable.ic_select)
            binding.selectDark.setImageResource(R.drawable.ic_no_select)
        }
        // Preview only: nothing is saved here, so leaving with Back keeps the previously stored
        // mode.
        binding.lnLight.setOnClickListener {
            isLightMode = false
            binding.txtDark.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.txtLight.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.txtname.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.bgMain.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_theme))
            binding.txtDark.setTextColor(ContextCompat.getColor(this, R.color.digital_divider))
            binding.selectLight.setImageResource(R.drawable.ic_select)
            binding.selectDark.setImageResource(R.drawable.ic_no_select)


        }
        binding.lnDark.setOnClickListener {
            isLightMode = true
            binding.txtDark.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.txtLight.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.txtname.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.bgMain.setBackgroundColor(ContextCompat.getColor(this, R.color.black))

            binding.selectDark.setImageResource(R.drawable.ic_select)
            binding.selectLight.setImageResource(R.drawable.ic_no_select)

        }

        // The handler reads isLightMode at click time, so whichever row was tapped last decides
        // what gets saved.
        binding.btnApply.clicks() // Bắt sự kiện click từ nút
            .throttleFirst(1, TimeUnit.SECONDS) // Phát ra một sự kiện mỗi giây, bỏ qua các sự kiện sau đó trong khoảng thời gian đó
            .subscribe {
                if (isLightMode) {
                    Common.setLightMode(this, true)
                } else
                    Common.setLightMode(this, false)
                startActivity(
                    Intent(
                        this,
                        ScreenLanguageActivity::class.java
                    ).putExtra("splash", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }

    }
}
