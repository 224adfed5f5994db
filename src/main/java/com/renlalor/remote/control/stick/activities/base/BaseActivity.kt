/*
 * Wraps each activity's base context in a copy of its configuration with the saved language's
 * locale, before any resources load.
 */
package com.renlalor.remote.control.stick.activities.base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.renlalor.remote.control.stick.Common
import java.util.Locale

/**
 * Every screen shows its texts in the language saved on the language screen.
 */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        // A copy, so the incoming context's own configuration stays untouched.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(Common.getLang(newBase)))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}
