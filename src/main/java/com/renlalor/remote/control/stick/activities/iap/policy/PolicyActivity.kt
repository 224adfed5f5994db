/*
 * Loads one bundled HTML page from assets into the WebView, chosen by the launching intent.
 */
package com.renlalor.remote.control.stick.activities.iap.policy

import android.os.Bundle
import android.webkit.WebView
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.activities.base.BaseActivity

/**
 * Shows the privacy policy (extra isPolicy true) or the terms of use, both shipped with the app.
 */
class PolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        // Without the extra, the default false applies and the terms of use show.
        val page = if (intent.getBooleanExtra("isPolicy", false)) "privacy_policy.html" else "terms_of_use.html"
        findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/$page")
    }
}
