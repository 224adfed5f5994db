/*
 * Helpers that a Fire TV test calls in order: startTv first, then searchScreen and findTv or
 * tapTv, and stop in a finally block. startTv clears the static connection flag and the click
 * debounce, then sends discovery and both HTTP ports to the FireTvStandIn through system
 * properties. until bridges real sockets and Robolectric's paused main looper by polling in
 * wall-clock time.
 */
package com.renlalor.remote.control.stick.firetv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.discovery.DiscoveryManager
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.PinFiretvActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import devices.firetv.FireTvStandIn
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the Fire TV tests: the stand-in on localhost, Wi-Fi, and the search and PIN screens. */
object FireTv {
    /** Starts the Fire TV stand-in on free localhost ports and points discovery and the app's API at it. */
    fun startTv(): FireTvStandIn {
        Common.isConnected = false
        Screens.freshClicks()
        val tv = FireTvStandIn(0, 0)
        System.setProperty(DiscoveryManager.SEARCH_TARGET_PROPERTY, "127.0.0.1:${tv.ssdpPort}")
        System.setProperty("firetv.port", tv.httpPort.toString())
        // The API port and the DIAL port both go to the TV's single HTTP port.
        System.setProperty("firetv.dial.port", tv.httpPort.toString())
        return tv
    }

    fun stop(tv: FireTvStandIn) {
        tv.stop()
        // DiscoveryManager is a process-wide instance, so it is stopped along with the TV.
        DiscoveryManager.getInstance().stop()
    }

    /** Runs the main looper until [done] holds; the stand-in answers on real sockets, so real time passes. */
    fun until(what: String, done: () -> Boolean) {
        // Ten seconds of wall-clock time, after which check throws naming what was awaited.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The next screen [from] starts once the stand-in has answered, started in its turn. */
    fun nextAfterTv(from: Activity): Activity {
        // peek leaves the intent queued, so the line below can still take it; taking it inside the
        // wait would lose the screen.
        until("a screen after ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
        return Screens.start(shadowOf(from).nextStartedActivity)
    }

    fun searchScreen(): ScreenSearchingForDevicesActivity =
        Screens.start(Intent(RuntimeEnvironment.getApplication(), ScreenSearchingForDevicesActivity::class.java))
                as ScreenSearchingForDevicesActivity

    /** Search with Wi-Fi on until the stand-in is found and listed; returns its row. */
    fun findTv(search: ScreenSearchingForDevicesActivity): View {
        // Waits in real time for the screen's castable devices, then runs DELAY_FIND_TV in
        // simulated seconds so the rows are drawn before they are read.
        until("discovery to find the stand-in") { search.devicesCanCast.isNotEmpty() }
        Screens.idle(ScreenSearchingForDevicesActivity.DELAY_FIND_TV / 1000)
        val list = search.findViewById<RecyclerView>(R.id.rcv_devices)
        val row = list.getChildAt(0)
        // The whole list's visible text must be exactly that one name, so a second device or any
        // extra label fails here.
        assertEquals(listOf("Fire TV stand-in"), Screens.texts(list))
        return row
    }

    /** From the search screen: tap the stand-in's row, which shows a PIN on the TV and opens the PIN screen. */
    fun tapTv(search: ScreenSearchingForDevicesActivity): PinFiretvActivity {
        findTv(search).performClick()
        // The cast throws if the tap opened any screen other than the Fire TV PIN screen.
        return nextAfterTv(search) as PinFiretvActivity
    }

    /**
     * One simulated second after the click lets posted and delayed work run before the caller
     * checks.
     */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        Screens.idle(1)
    }
}
