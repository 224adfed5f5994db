/*
 * Helpers run activities under Robolectric the way the system would. They build each activity from
 * its intent, take it through setup, and advance the main looper's simulated clock so posted work
 * runs. follow walks a chain of screens by draining each screen's started-activity queue in turn.
 * describe and texts render a screen as its visible text for the printed trace, while freshClicks
 * and wifi reset process-wide state before a test.
 */
package com.renlalor.remote.control.stick

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** Runs screens as Android would: starts activities from their intents and lets the looper run. */
object Screens {
    fun launcher(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The package must declare a launcher activity; otherwise the lookup returns null and the
        // !! throws.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // The class is loaded from the component name, so only explicit intents work, and an
        // intent with no component throws at the !!.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // One simulated second lets work that the activity posted with a short delay during
        // creation run before the caller inspects it.
        idle(1)
        return activity
    }

    /** Clears the taps' debounce that Common keeps across tests, as a new process starts without it;
     *  each test's clock starts anew. */
    fun freshClicks() {
        // The field is private, so it is opened by reflection. The array is zeroed in place, so
        // every reader of the shared static sees the reset.
        val last = Common::class.java.getDeclaredField("lastClick").apply { isAccessible = true }
        (last.get(null) as LongArray).fill(0)
    }

    /** Wi-Fi as the system reports it: the active network and the sticky Wi-Fi state broadcast. */
    fun wifi(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val type = if (on) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
        val state = if (on) WifiManager.WIFI_STATE_ENABLED else WifiManager.WIFI_STATE_DISABLED
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state))
        // idle(0) runs only the tasks already due, delivering the sticky broadcast to any
        // registered receivers.
        idle(0)
    }

    /**
     * idleFor moves the simulated clock forward and runs every main-looper task that falls due
     * within that span.
     */
    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The screen that [from] starts within [seconds], started in its turn, or null. */
    fun next(from: Activity, seconds: Long = 15): Activity? {
        idle(seconds)
        // nextStartedActivity removes the intent it returns, so each started screen is taken only
        // once.
        return shadowOf(from).nextStartedActivity?.let { start(it) }
    }

    /** Follows each screen on to the one it starts, printing each; returns the last. */
    fun follow(first: Activity): Activity {
        var screen = first
        println(describe(screen))
        while (true) {
            // Each step waits 15 simulated seconds. The loop ends at the first screen that starts
            // nothing in that time, and returns it.
            screen = next(screen) ?: return screen
            println(describe(screen))
        }
    }

    fun describe(activity: Activity): String =
        activity.javaClass.simpleName + ": " + texts(activity.window.decorView).joinToString(" | ")

    fun texts(view: View): List<String> = when {
        // Hidden views and their subtrees are skipped and blank TextViews (which include buttons
        // and edit fields) drop out, so the trace lists only readable text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
