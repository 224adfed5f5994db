package com.renlalor.remote.control.stick.firetv

import android.view.View
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J6: the device search with Wi-Fi off, then on (the stand-in listed), Refresh, Search later, and none found. */
@RunWith(RobolectricTestRunner::class)
class FireTvSearchTest {
    @Test
    fun searchShowsNoWifiThenTheTvRefreshesGoesOnLaterAndShowsNone() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(false)
            val search = FireTv.searchScreen()
            val shown = { id: Int -> search.findViewById<View>(id).isShown }
            assertTrue(shown(R.id.no_connect_wifi))
            Screens.wifi(true)
            assertFalse(shown(R.id.no_connect_wifi))
            FireTv.findTv(search)
            FireTv.click(search, R.id.btn_refresh)
            assertTrue(shown(R.id.cl_searching) && !shown(R.id.rcv_devices))
            FireTv.findTv(search)
            FireTv.click(search, R.id.btn_search_later)
            assertTrue(Screens.next(search) is ScreenMainActivity)

            FireTv.stop(tv)
            val none = FireTv.searchScreen()
            Screens.idle(ScreenSearchingForDevicesActivity.DELAY_FIND_TV / 1000)
            assertTrue(none.findViewById<View>(R.id.cl_no_devices).isShown)
            assertFalse(none.findViewById<View>(R.id.rcv_devices).isShown || none.findViewById<View>(R.id.btn_refresh).isShown)
        } finally {
            FireTv.stop(tv)
        }
    }
}
