/*
 * Sends the home key to the TV, sets the show-rate-connected flag and opens the main screen as a
 * fresh task, all on the main thread.
 */
package com.renlalor.remote.control.stick.activities.choose_remote

import android.content.Intent
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChooseRemoteActivity.connectAndOpenHome() {
    withContext(Dispatchers.Main) {
        // onClickButton checks Wi-Fi again; without it, the Wi-Fi settings screen is started just
        // before the main screen.
        onClickButton("home")
        Common.setShowRateConnected(true)
        val mainActivityIntent = Intent(this@connectAndOpenHome, ScreenMainActivity::class.java)
        mainActivityIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(mainActivityIntent)
    }

}
