/*
 * Each test starts a fresh AndroidTvStandIn, points the app's pairing and remote ports and the
 * discovery target at it through system properties, and turns Wi-Fi on. The After step closes the
 * TV and restores the shared remote context's names, the static connection flags and the manager's
 * remote, so tests don't leak into one another. The private helpers chain search, pinScreen and
 * connectedMain. await polls the main looper in wall-clock time, because the TV answers on other
 * threads.
 */
package com.renlalor.remote.control.stick.androidtv

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.discovery.DiscoveryManager
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.PinActivityAndroidTv
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.android_Tv.AndroidTvManager
import com.renlalor.remote.control.stick.kunal52.AndroidRemoteContext
import com.renlalor.remote.control.stick.kunal52.AndroidRemoteTv
import devices.androidtv.AndroidTvStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.security.KeyStore

/**
 * The Android TV flow against the Android TV stand-in on localhost: search, pairing with the code
 * the TV shows, the main screen connected, and keys, touchpad and app links reaching the TV.
 * Prints the screens reached and the stand-in's lines.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidTvWalkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val context = AndroidRemoteContext.getInstance()
    /**
     * Captured when the test instance is built, before any test body changes them, so stopTv can
     * put back the values each test started with.
     */
    private val names = listOf(context.serviceName, context.clientName, context.keyStorePass)
    private lateinit var tv: AndroidTvStandIn

    @Before
    fun startTv() {
        Screens.freshClicks()
        // The ports are always read back from the running TV below, never assumed.
        tv = AndroidTvStandIn(0, 0, 0)
        System.setProperty(AndroidRemoteTv.PAIRING_PORT_PROPERTY, "${tv.pairingPort}")
        System.setProperty(AndroidRemoteTv.REMOTE_PORT_PROPERTY, "${tv.remotePort}")
        // Discovery is pointed at the TV's SSDP port on the loopback address.
        System.setProperty(DiscoveryManager.SEARCH_TARGET_PROPERTY, "127.0.0.1:${tv.ssdpPort}")
        Screens.wifi(true)
    }

    @After
    fun stopTv() {
        tv.close()
        // Only the two port properties are cleared. The discovery target stays set, and the next
        // test's Before overwrites it.
        listOf(AndroidRemoteTv.PAIRING_PORT_PROPERTY, AndroidRemoteTv.REMOTE_PORT_PROPERTY).forEach { System.clearProperty(it) }
        // The list's element type is the common supertype of String and CharArray, so each value
        // is cast back before it is assigned.
        context.serviceName = names[0] as String
        context.clientName = names[1] as String
        context.keyStorePass = names[2] as CharArray
        // These are static fields, so they are reset to leave the next test disconnected, with no
        // device and no remote.
        Common.isConnected = false
        Common.TV_TYPE = Common.FIRE_TV
        Common.connectableDevice = null
        AndroidTvManager.androidRemoteTv = null
    }

    @Test
    fun searchListsTheAndroidTv() {
        val search = search()
        // Reads every row's friendly-name text, so the list must hold exactly one row, named
        // Android TV.
        assertEquals(listOf("Android TV"), rows(search).map { it.findViewById<TextView>(R.id.tv_friendly_name).text.toString() })
    }

    @Test
    fun codeShownOnTheTvPairsAndMainShowsItConnected() {
        tv.setDigitsOnly(true) // a code of digits only is sent as typed, as any other
        val main = connectedMain()
        assertEquals("Android TV", main.findViewById<TextView>(R.id.tv_device_name).text.toString())
        assertTrue(Common.isConnected)
        assertFalse(main.findViewById<View>(R.id.btnMirroring).isShown) // no mirroring tab for an Android TV
        // The TV must also log that the remote channel was opened after pairing.
        assertNotNull(tv.awaitLine("remote connected", WAIT))
    }

    @Test
    fun namesAndKeystorePassSetOnOneRemoteAreUsedByTheAppsPairing() {
        // The values are set on a remote that the app never uses. The pairing request and the
        // keystore below must still carry them.
        AndroidRemoteTv(app).apply {
            serviceName = "living room"
            clientName = "Test phone"
            setKeyStorePass("pass-23")
        }
        pinScreen(search())
        assertEquals("pairing request: Test phone (living room)", tv.awaitLine("pairing request", WAIT))
        // Loading a PKCS12 file with the wrong password throws, so the load itself proves the
        // keystore was written with the password set above.
        File(app.filesDir, "androidtv.keystore").inputStream().use { KeyStore.getInstance("PKCS12").load(it, "pass-23".toCharArray()) }
    }

    @Test
    fun remoteKeysReachTheTv() {
        val main = connectedMain()
        // The buttons are clicked one by one. Each key line is awaited before the next click, with
        // one simulated second between clicks.
        for ((button, key) in listOf(R.id.btn_home_remote to "KEYCODE_HOME", R.id.btn_back_remote to "KEYCODE_BACK",
            R.id.btn_top to "KEYCODE_DPAD_UP", R.id.btn_power to "KEYCODE_POWER")) {
            main.findViewById<View>(button).performClick()
            assertNotNull(key, tv.awaitLine("key: $key SHORT", WAIT))
            Screens.idle(1)
        }
    }

    @Test
    fun touchpadTapAndSwipeReachTheTv() {
        val main = connectedMain()
        // The touchpad tab is opened first so that its pad view is shown and receives touches.
        main.findViewById<View>(R.id.btn_touchpad).performClick()
        Screens.idle(1)
        val pad = main.findViewById<View>(R.id.ivTouchpad)
        val t = SystemClock.uptimeMillis()
        // All events share the down time t. at is each event's offset from t, and y stays 100
        // throughout.
        fun touch(action: Int, x: Float, at: Long) = pad.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x, 100f, 0))
        // A down and an up 50 ms apart at the same point, with no movement, make a tap, which must
        // reach the TV as the centre key.
        touch(MotionEvent.ACTION_DOWN, 100f, 0)
        touch(MotionEvent.ACTION_UP, 100f, 50)
        assertNotNull(tv.awaitLine("key: KEYCODE_DPAD_CENTER SHORT", WAIT))
        // The swipe runs from x 20 through 120, 220 and 320 to 400 within 40 ms: 380 px across and
        // none down, which must arrive as the right key.
        touch(MotionEvent.ACTION_DOWN, 20f, 1000)
        for (i in 1..3) touch(MotionEvent.ACTION_MOVE, 20f + 100 * i, 1000L + 10 * i)
        touch(MotionEvent.ACTION_UP, 400f, 1040)
        assertNotNull(tv.awaitLine("key: KEYCODE_DPAD_RIGHT SHORT", WAIT))
    }

    @Test
    fun channelTilesOpenYoutubeAndNetflixOnTheTv() {
        val main = connectedMain()
        // The channel tab must be opened before its tiles can be clicked.
        main.findViewById<View>(R.id.btnChannel).performClick()
        Screens.idle(1)
        main.findViewById<View>(R.id.iv_youtube).performClick()
        assertNotNull(tv.awaitLine("app link: https://www.youtube.com", WAIT))
        main.findViewById<View>(R.id.iv_netflix).performClick()
        assertNotNull(tv.awaitLine("app link: https://www.netflix.com", WAIT))
    }

    @Test
    fun emptyOrWrongCodeDoesNotPair() {
        val search = search()
        val pin = pinScreen(search)
        // The error starts hidden. OK with an empty field must show it, and this helper has
        // nothing to take from the screen list.
        assertFalse(pin.findViewById<View>(R.id.tv_error).isShown)
        pin.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(pin.findViewById<View>(R.id.tv_error).isShown)
        // A code whose check byte (the first two characters) doesn't match the TV's secret.
        val code = tv.code
        // For a code 1A2B3C, the text typed is FF2B3C. A code that already starts with FF gets FE
        // instead, so the first two characters always differ from the TV's.
        pin.findViewById<EditText>(R.id.lineField).setText((if (code.startsWith("FF")) "FE" else "FF") + code.substring(2))
        pin.findViewById<View>(R.id.btn_ok).performClick()
        // A wrong code still leaves the PIN screen: the next screen is the connecting screen
        // showing its failed view, and nothing is connected.
        val failed = nextScreen(search)
        assertTrue(failed is ConnectingActivity && failed.findViewById<View>(R.id.status_failed).isShown)
        assertFalse(Common.isConnected)
        assertFalse(tv.lines.contains("paired"))
    }

    @Test
    fun droppedConnectionIsReportedAsDisconnect() {
        val main = connectedMain()
        // Closing the TV drops the live connection. The test waits in real time for the app's log
        // entry with that tag and message.
        tv.close()
        await("onDisconnect") { ShadowLog.getLogsForTag("==========Connect ").find { it.msg == "onDisconnect" } }
        Screens.idle(1)
        // The app only logs it: no failed screen, the remote stays as it was and a key goes nowhere.
        assertNull(shadowOf(search).nextStartedActivity)
        main.findViewById<View>(R.id.btn_home_remote).performClick()
        assertEquals("Android TV", main.findViewById<TextView>(R.id.tv_device_name).text.toString())
    }

    /**
     * Assigned by search(), so later steps in the same test can reach the search screen the flow
     * began on.
     */
    private lateinit var search: ScreenSearchingForDevicesActivity

    /** The search screen once its search is over, listing what it found. */
    private fun search(): ScreenSearchingForDevicesActivity {
        search = Screens.start(Intent(app, ScreenSearchingForDevicesActivity::class.java)) as ScreenSearchingForDevicesActivity
        val list = search.findViewById<RecyclerView>(R.id.rcv_devices)
        // First waits in real time until a row is listed. It then runs DELAY_FIND_TV in simulated
        // seconds (integer division, so 3000 ms gives 3), letting work the screen delays after
        // finding a TV happen.
        await("the TV to be found") { list.adapter?.itemCount?.takeIf { it > 0 } }
        Screens.idle(ScreenSearchingForDevicesActivity.DELAY_FIND_TV / 1000)
        println(Screens.describe(search))
        return search
    }

    private fun rows(search: ScreenSearchingForDevicesActivity): List<View> {
        val list = search.findViewById<RecyclerView>(R.id.rcv_devices)
        // Returns the list's attached child views, not the adapter's items.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the Android TV in the list: the TV shows a code and the app its PIN screen. */
    private fun pinScreen(search: ScreenSearchingForDevicesActivity): PinActivityAndroidTv {
        // single() throws unless exactly one row is attached.
        rows(search).single().performClick()
        return nextScreen(search) as PinActivityAndroidTv
    }

    /** Search, tap, the code the TV shows typed in, OK: the screens on to the main screen. */
    private fun connectedMain(): ScreenMainActivity {
        val pin = pinScreen(search())
        pin.findViewById<EditText>(R.id.lineField).setText(tv.code)
        pin.findViewById<View>(R.id.btn_ok).performClick()
        // Two hops: the TV's answer to OK opens one screen, which must open the main screen within
        // Screens.next's simulated wait, or the !! throws.
        val main = Screens.next(nextScreen(search))!!
        println(Screens.describe(main))
        return main as ScreenMainActivity
    }

    /** The screen [from] starts from a TV's answer (which comes on the connection's thread). */
    private fun nextScreen(from: android.app.Activity): android.app.Activity {
        // The awaited intent is consumed here, so a later call waits for a newly started screen.
        val screen = Screens.start(await("a screen") { shadowOf(from).nextStartedActivity })
        println(Screens.describe(screen))
        return screen
    }

    /**
     * Each round runs the main-looper tasks already due, returns the value if it is non-null, and
     * otherwise sleeps 10 ms. After WAIT ms of wall-clock time, check throws with the TV's lines
     * in the message.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + WAIT
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what within $WAIT ms; TV: ${tv.lines}" }
            Thread.sleep(10)
        }
    }

    private companion object {
        /**
         * Twenty seconds of real time, used both by await and as the timeout passed to the TV's
         * awaitLine.
         */
        const val WAIT = 20_000L
    }
}
