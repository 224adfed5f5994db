/*
 * Holds one shared AndroidRemoteTv and sends key presses and app links to it on background IO
 * coroutines. initAndroidRemote must run before any send, or the sends do nothing.
 */
package com.renlalor.remote.control.stick.android_Tv

import android.content.Context
import com.renlalor.remote.control.stick.kunal52.AndroidRemoteTv
import com.renlalor.remote.control.stick.kunal52.remote.Remotemessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AndroidTvManager {

    var androidRemoteTv: AndroidRemoteTv? = null

    fun initAndroidRemote(context: Context) {
        androidRemoteTv = AndroidRemoteTv(context)
    }

    fun sendKey(remoteKeyCode: Remotemessage.RemoteKeyCode) {
        // A new coroutine is launched per call, so this returns at once without waiting for the
        // send.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If the remote is null, the call is skipped. Any exception is swallowed, so
                // callers never learn that a send failed.
                androidRemoteTv?.sendCommand(remoteKeyCode, Remotemessage.RemoteDirection.SHORT)
            } catch (_: Exception) {
            }
        }
    }

    fun openApp(appLink: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                androidRemoteTv?.sendAppLinkCommand(appLink)
            } catch (_: Exception) {
            }
        }
    }
}
