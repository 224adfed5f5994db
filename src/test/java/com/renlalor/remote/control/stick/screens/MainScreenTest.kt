/*
 * Robolectric tests that drive the main activity through its tab bar, device header, update
 * dialog, mirroring tab and remote keys with no TV. Each step is judged by the fragment in
 * R.id.container, the header text, the latest dialog or toast, or the activity a click asked to
 * start. The connection flag, the click count and the update version are static and outlive a
 * test, so they are reset around each one. Every test starts its own activity with main() and
 * reads it with header(), tab() and started().
 */
package com.renlalor.remote.control.stick.screens

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.ads.RemoteConfig
import com.renlalor.remote.control.stick.dialog.RequestConnectWifiDialogFragment
import com.renlalor.remote.control.stick.fragment.ChannelFragment
import com.renlalor.remote.control.stick.fragment.MirroringFragment
import com.renlalor.remote.control.stick.fragment.RemoteFragment
import com.renlalor.remote.control.stick.fragment.SettingFragment
import com.renlalor.remote.control.stick.utils.SharedPref
import com.renlalor.remote.control.stick.utils.countClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator

/** The Main screen, its header, tabs, remote (without a TV) and mirroring tab. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * countClick and the connection flag are static, so both are zeroed before every test; the
     * rating test counts its seven key taps from this zero.
     */
    @Before fun notConnected() { Common.isConnected = false; countClick = 0; Screens.freshClicks() }
    /**
     * Left at "141", the update dialog of the update test would also show over later tests' main
     * screens.
     */
    @After fun noUpdate() { RemoteConfig.UPDATE_VERSION_1812 = "0"; Common.isConnected = false }

    private fun main() = Screens.start(Intent(app, ScreenMainActivity::class.java)) as ScreenMainActivity
    private fun header(main: Activity) = main.findViewById<TextView>(R.id.tv_device_name).text.toString()
    private fun tab(main: ScreenMainActivity) = main.supportFragmentManager.findFragmentById(R.id.container)!!
    /**
     * nextStartedActivity removes the intent it returns from Robolectric's queue, so each call
     * sees the next start, and null once none is left.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun tabsSwapTheirFragmentsAndTheHeaderFollowsWifi() {
        Screens.wifi(false)
        val main = main()
        assertEquals("No Wi-Fi connection", header(main))
        assertTrue(tab(main) is RemoteFragment)
        tap(main, R.id.btnChannel); assertTrue(tab(main) is ChannelFragment)
        tap(main, R.id.btnSetting); assertTrue(tab(main) is SettingFragment)
        tap(main, R.id.btnRemote); assertTrue(tab(main) is RemoteFragment)
        tap(main, R.id.ln_device_name)
        assertEquals(ScreenSettingWifiActivity::class.java.name, started(main))

        // The same activity, not a new one, must update its header once Wi-Fi is back; with Wi-Fi
        // but no TV, the header tap leads to device search instead of Wi-Fi settings.
        Screens.wifi(true)
        assertEquals("No device connected", header(main))
        tap(main, R.id.ln_device_name)
        assertEquals(ScreenSearchingForDevicesActivity::class.java.name, started(main))
    }

    @Test
    fun headerOfAConnectedDeviceOffersDisconnect() {
        Screens.wifi(true)
        SharedPref.saveConnectedNameDevice("Living room")
        Common.isConnected = true
        val main = main()
        assertEquals("Living room", header(main))
        tap(main, R.id.ln_device_name)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Living room", sheet.findViewById<TextView>(R.id.des).text.toString())
        sheet.findViewById<View>(R.id.btnDis).performClick()
        // Disconnecting clears the static flag, closes the sheet and puts the header back to the
        // same text as with Wi-Fi but no device.
        assertFalse(Common.isConnected)
        assertFalse(sheet.isShowing)
        assertEquals("No device connected", header(main))
    }

    @Test
    fun updateDialogShowsAboveVersion140AndOpensTheStore() {
        RemoteConfig.UPDATE_VERSION_1812 = "140"
        main()
        // No dialog at "140", so the first activity adds none, and the latest dialog below can
        // only belong to the second activity, started at "141".
        assertNull(ShadowDialog.getLatestDialog())
        RemoteConfig.UPDATE_VERSION_1812 = "141"
        val main = main()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun mirrorOpensTheWifiDisplayScreenOrSaysTheDeviceCannot() {
        val main = main()
        tap(main, R.id.btnMirroring)
        assertTrue(tab(main) is MirroringFragment)
        assertEquals(3, tab(main).requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        val mirror = tab(main).requireView().findViewById<View>(R.id.btnMirroring)
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // for an intent nothing resolves, as on a device without a Wi-Fi display screen; the toast
        // is the button's answer then.
        shadowOf(app).checkActivities(true)
        mirror.performClick()
        assertEquals("Your device does not support screen mirroring", ShadowToast.getTextOfLatestToast())

        val display = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
        // Once an activity resolves the Wi-Fi display action, the same button starts that intent
        // instead of showing the toast.
        shadowOf(app.packageManager).addResolveInfoForIntent(display, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiDisplaySettings" }
        })
        mirror.performClick()
        assertEquals(display.action, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun remoteButtonsWithoutATvAskForWifiOrAConnectionVibrateAndAskForARating() {
        Screens.wifi(false)
        val main = main()
        val ok = main.findViewById<View>(R.id.btn_ok)
        ok.performClick(); Screens.idle(1)
        assertTrue(main.supportFragmentManager.fragments.any { it is RequestConnectWifiDialogFragment })
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // The key press vibrated for 50 ms, the last duration the vibrator shadow recorded.
        assertEquals(50L, vibrator.milliseconds)

        Screens.wifi(true)
        Common.setVibrate(main, false)
        // Reset puts the recorded duration back to 0, so a press with vibration switched off must
        // leave it at 0.
        ShadowVibrator.reset()
        ok.performClick(); Screens.idle(1)
        assertEquals(0L, vibrator.milliseconds)
        // With Wi-Fi but no TV the key shows a connect dialog instead of the Wi-Fi request, and
        // its tv_connect opens device search.
        val connect = ShadowDialog.getLatestDialog()
        assertTrue(connect.isShowing)
        connect.findViewById<View>(R.id.tv_connect).performClick()
        assertEquals(ScreenSearchingForDevicesActivity::class.java.name, started(main))

        // Two key taps so far; four more make six with no rating prompt, and the next one, the
        // seventh since @Before zeroed countClick, brings up the review AlertDialog, found by its
        // title.
        repeat(4) { ok.performClick(); Screens.idle(1) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        ok.performClick(); Screens.idle(1)                                    // the 7th tap
        assertEquals(main.getString(R.string.review_this_app),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}
