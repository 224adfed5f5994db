/*
 * Two Robolectric tests drive failures against the FireTvStandIn. One stops the TV after the PIN
 * screen opens, then checks three failed connecting screens and where each of their buttons leads.
 * The other points the API port at a local HttpServer that answers every request with status 503.
 * Each test stops everything it started in a finally block, and failed() asserts the failed state
 * and the device name on a connecting screen.
 */
package com.renlalor.remote.control.stick.firetv

import android.view.View
import android.widget.TextView
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.PinFiretvActivity
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The connecting screen and the failed transport: the TV gone opens the connecting screen's failed view; Close, Try again, Connect later; a refused PIN request. */
@RunWith(RobolectricTestRunner::class)
class FireTvConnectFailTest {
    @Test
    fun tvGoneOpensTheFailedViewWhoseButtonsLeadOn() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(true)
            val search = FireTv.searchScreen()
            val pinScreen = FireTv.tapTv(search)
            // From here on, every request to the TV fails.
            tv.stop()
            // The PIN screen asks the TV for a PIN again, and that fails.
            FireTv.click(pinScreen, R.id.btn_ok)
            val first = failed(FireTv.nextAfterTv(pinScreen))
            // The PIN screen finishes once it hands over to the connecting screen.
            assertTrue(pinScreen.isFinishing)
            FireTv.click(first, R.id.btn_close)
            assertTrue(first.isFinishing)

            // A tap on the listed TV: showing the PIN fails.
            val row = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_devices).getChildAt(0)
            row.performClick()
            val second = failed(FireTv.nextAfterTv(search))
            FireTv.click(second, R.id.btn_try_again)
            // Try again closes the failed screen and clears inProgressConnect, so the row can
            // start another attempt.
            assertTrue(second.isFinishing && !Common.inProgressConnect)
            row.performClick()
            val third = failed(FireTv.nextAfterTv(search))
            FireTv.click(third, R.id.btn_connect_later)
            // Connect later goes on to the main screen and closes the failed one.
            assertTrue(Screens.next(third) is ScreenMainActivity && third.isFinishing)
        } finally {
            FireTv.stop(tv)
        }
    }

    @Test
    fun tvRefusingToShowAPinLeavesItsRowTappable() {
        val tv = FireTv.startTv()
        // Port 0 picks a free loopback port. Every request gets status 503 with no body (length
        // -1), and the exchange is then closed.
        val refusing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            start()
        }
        try {
            Screens.wifi(true)
            val search = FireTv.searchScreen()
            val row = FireTv.findTv(search)
            // The port is switched only after the TV is found, so discovery still lists it but the
            // PIN request goes to the refusing server.
            System.setProperty("firetv.port", "${refusing.address.port}")
            row.performClick()
            // Waits in real time until the attempt ends, then lets one simulated second pass
            // before checking that no screen was opened.
            FireTv.until("the refusal") { !Common.inProgressConnect }
            Screens.idle(1)
            assertNull(shadowOf(search).peekNextStartedActivity())
            // Pointed back at the FireTvStandIn, the same row must now open the PIN screen.
            System.setProperty("firetv.port", "${tv.httpPort}")
            row.performClick()
            assertTrue(FireTv.nextAfterTv(search) is PinFiretvActivity)
        } finally {
            // stop(0) shuts the server without waiting for open exchanges to finish.
            refusing.stop(0)
            FireTv.stop(tv)
        }
    }

    private fun failed(screen: android.app.Activity): ConnectingActivity {
        println(Screens.describe(screen))
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window.
        val shown = { id: Int -> screen.findViewById<View>(id).isShown }
        assertTrue(screen is ConnectingActivity && shown(R.id.status_failed))
        assertFalse(shown(R.id.status_progress))
        assertEquals("Fire TV stand-in", screen.findViewById<TextView>(R.id.txt_device_name_failed).text.toString())
        return screen as ConnectingActivity
    }
}
