/*
 * Checks ScreenSearchingForDevicesActivity against a TV started in the test. The first test
 * follows one search screen through Wi-Fi off and on, Refresh and Search later. It then stops the
 * TV and checks a second screen that finds nothing, and how that screen reacts to Wi-Fi toggling.
 * The second test checks that a destroyed screen collects no devices. Discovery is pointed at an
 * address through the DiscoveryManager.SEARCH_TARGET_PROPERTY system property, so each test
 * decides what will answer.
 */
package com.renlalor.remote.control.stick.firetv

import android.view.View
import com.connectsdk.discovery.DiscoveryManager
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The device search with Wi-Fi off, then on (the stand-in listed), Refresh, Search later, none found, Wi-Fi off and on again. */
@RunWith(RobolectricTestRunner::class)
class FireTvSearchTest {
    @Test
    fun searchShowsNoWifiThenTheTvRefreshesGoesOnLaterAndShowsNone() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(false)
            val search = FireTv.searchScreen()
            // Reads visibility on every call, so it follows the screen as its state changes.
            val shown = { id: Int -> search.findViewById<View>(id).isShown }
            assertTrue(shown(R.id.no_connect_wifi))
            Screens.wifi(true)
            assertFalse(shown(R.id.no_connect_wifi))
            // Refresh while the search still runs: a search of its own, which lists the TV again.
            FireTv.until("the stand-in to answer") { search.devicesCanCast.isNotEmpty() }
            FireTv.click(search, R.id.btn_refresh)
            // Refresh puts the screen back into the searching state with the list hidden.
            assertTrue(shown(R.id.cl_searching) && !shown(R.id.rcv_devices))
            FireTv.findTv(search)
            FireTv.click(search, R.id.btn_search_later)
            assertTrue(Screens.next(search) is ScreenMainActivity)

            // Once stopped, the TV cannot answer the second screen's search. The finally block
            // stops it again.
            FireTv.stop(tv)
            val none = FireTv.searchScreen()
            // Waits for the find-TV delay, turned from milliseconds into whole units by integer
            // division.
            Screens.idle(ScreenSearchingForDevicesActivity.DELAY_FIND_TV / 1000)
            assertTrue(none.findViewById<View>(R.id.cl_no_devices).isShown)
            // With nothing found, only the empty view shows; there is neither a list nor a Refresh
            // button.
            assertFalse(none.findViewById<View>(R.id.rcv_devices).isShown || none.findViewById<View>(R.id.btn_refresh).isShown)
            // Wi-Fi off shows the no-Wi-Fi view; back on, a new search.
            Screens.wifi(false)
            assertTrue(none.findViewById<View>(R.id.no_connect_wifi).isShown)
            Screens.wifi(true)
            // Wi-Fi back on starts a new search; the screen does not return to the no-devices
            // view.
            assertTrue(none.findViewById<View>(R.id.cl_searching).isShown)
            assertFalse(none.findViewById<View>(R.id.no_connect_wifi).isShown || none.findViewById<View>(R.id.cl_no_devices).isShown)
        } finally {
            FireTv.stop(tv)
        }
    }

    @Test
    fun aClosedSearchScreenGetsNothingFromLaterSearches() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(true)
            // The first screen's search goes where nothing answers, so it ends with no devices.
            System.setProperty(DiscoveryManager.SEARCH_TARGET_PROPERTY, "127.0.0.1:9") // nothing answers there
            val closed = Robolectric.buildActivity(ScreenSearchingForDevicesActivity::class.java).setup()
            Screens.idle(ScreenSearchingForDevicesActivity.DELAY_FIND_TV / 1000)
            // The screen is destroyed before discovery points at the TV, so any device it lists
            // later could only come through a listener it left behind.
            closed.pause().stop().destroy()
            System.setProperty(DiscoveryManager.SEARCH_TARGET_PROPERTY, "127.0.0.1:${tv.ssdpPort}")
            FireTv.findTv(FireTv.searchScreen())
            // The second screen did find the TV, but the closed one's list stays empty.
            assertTrue(closed.get().devicesCanCast.isEmpty())
        } finally {
            FireTv.stop(tv)
        }
    }
}
