/*
 * One long test follows a user from the PIN to connecting. It then sends remote keys, touchpad
 * gestures, keyboard text and an app launch. A second test leaves the Channels tab to connect and
 * checks that the tab loads the TV's apps on return. Each step acts through a view and then waits
 * for the line the TV should add to its received list. gets counts earlier copies of that line, so
 * repeated keys such as select and dpad_up are told apart. The saved device token decides whether
 * the TV accepts keyboard text, which is why it is swapped and then restored in the middle.
 */
package com.renlalor.remote.control.stick.firetv

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.fragment.TextInputDialog
import com.renlalor.remote.control.stick.utils.SharedPref
import devices.firetv.FireTvStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Fire TV walk as a user takes it (PIN, connecting, and the Fire TV side of the remote, touchpad, keyboard and channels):
 * search -> tap -> PIN read off the TV -> typed in -> Main connected -> keys, touchpad, keyboard text
 * -> Channels tab, filter, open an app; the Channels tab left for connecting and come back to.
 * Prints the screens reached and what the TV received.
 */
@RunWith(RobolectricTestRunner::class)
class FireTvWalkTest {
    @Test
    fun userConnectsToTheFireTvAndWorksIt() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(true)
            val search = FireTv.searchScreen()
            val pinScreen = FireTv.tapTv(search)
            println(Screens.describe(pinScreen))
            // The tap made the TV show a PIN, and the test reads that PIN from the TV as a user
            // would read it off the screen.
            val pin = tv.pin!!
            pinScreen.findViewById<EditText>(R.id.lineField).setText(pin)
            FireTv.click(pinScreen, R.id.btn_ok)
            val connecting = FireTv.nextAfterTv(pinScreen)
            println(Screens.describe(connecting))
            assertTrue(connecting is ConnectingActivity)
            // Saved once the TV accepted the PIN, and kept so it can be restored after the unknown
            // token below.
            val token = SharedPref.getSavedDeviceToken()
            assertTrue(tv.received.contains("pinVerify: $pin accepted") && token.isNotEmpty())

            val main = Screens.next(connecting) as ScreenMainActivity
            println(Screens.describe(main))
            // Main shows the name the TV reports for itself.
            assertEquals("Fire TV stand-in", main.findViewById<TextView>(R.id.tv_device_name).text.toString())

            // Remote keys, each tap a second apart (the remote drops taps closer than half a second).
            tv.gets("remote: home") { FireTv.click(main, R.id.btn_home_remote) }
            tv.gets("remote: back") { FireTv.click(main, R.id.btn_back_remote) }
            tv.gets("remote: dpad_up") { FireTv.click(main, R.id.btn_top) }
            tv.gets("remote: select") { FireTv.click(main, R.id.btn_ok) }
            // Touchpad: a tap and swipes.
            FireTv.click(main, R.id.btn_touchpad)
            val pad = main.findViewById<View>(R.id.ivTouchpad)
            // Start and end are the same point, so touch sends no move event, and the TV gets
            // select.
            tv.gets("remote: select") { touch(pad, 100f, 100f, 100f, 100f) }
            // x grows by 350 while y grows by only 10, which the TV gets as a right swipe.
            tv.gets("remote: dpad_right") { touch(pad, 50f, 100f, 400f, 110f) }
            // y falls by 350 while x grows by 10, which is up, since screen y grows downward.
            tv.gets("remote: dpad_up") { touch(pad, 100f, 400f, 110f, 50f) }
            // Keyboard: typed text, sent with the keyboard's action key; the dialog closes.
            FireTv.click(main, R.id.btn_keyboard)
            // The keyboard dialog is a child fragment of one of Main's fragments, so the list goes
            // one level down; single fails if there are none or several.
            val keyboard = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<TextInputDialog>().single()
            val box = keyboard.requireView().findViewById<EditText>(R.id.text_box)
            // A token that the TV does not know: refused, the dialog stays open with its error.
            SharedPref.saveConnectionDeviceToken("unknown")
            box.setText("lost")
            // IME_ACTION_DONE stands for the keyboard's action key.
            box.onEditorAction(EditorInfo.IME_ACTION_DONE)
            FireTv.until("the refusal") { keyboard.requireView().findViewById<View>(R.id.tv_error).visibility == View.VISIBLE }
            // A refusal leaves the dialog added, so the same box is used again below.
            assertTrue(keyboard.isAdded)
            // With the token the TV accepted put back, the next send gets through.
            SharedPref.saveConnectionDeviceToken(token)
            box.setText("hello")
            tv.gets("text: hello") { box.onEditorAction(EditorInfo.IME_ACTION_DONE) }
            // The dialog closes only after the text was sent, so this wait follows the TV's line.
            FireTv.until("the keyboard to close") { !keyboard.isAdded }

            // Channels: the apps from the TV, filtered by the search field, one tapped.
            FireTv.click(main, R.id.btnChannel)
            val grid = main.findViewById<RecyclerView>(R.id.rv_channels)
            // Idling inside the condition lets each poll run pending adapter work. Three rows are
            // expected from the TV's app list.
            FireTv.until("the app grid") { Screens.idle(0); grid.childCount == 3 }
            main.findViewById<EditText>(R.id.edtSearching).setText("net")
            // The filter "net" leaves a single row.
            FireTv.until("the filtered grid") { Screens.idle(0); grid.childCount == 1 }
            // Tapping the icon makes the TV open the app by its package id.
            tv.gets("openApp: com.netflix.ninja") { grid.getChildAt(0).findViewById<View>(R.id.iv_channel).performClick() }
            // Discovery requests are left out of the printed list.
            println("The TV received: " + tv.received.filter { !it.startsWith("M-SEARCH") })
        } finally {
            FireTv.stop(tv)
        }
    }

    @Test
    fun channelsTabLeftForConnectingShowsTheTvsAppsWhenTheUserComesBack() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(true)
            // Main is built directly, with no device connected, before Channels is opened.
            val main = Robolectric.buildActivity(ScreenMainActivity::class.java).setup()
            FireTv.click(main.get(), R.id.btnChannel)
            FireTv.click(main.get(), R.id.tv_connect)
            // The search screen that Main started is launched by hand.
            val search = Screens.start(shadowOf(main.get()).nextStartedActivity) as ScreenSearchingForDevicesActivity
            // Main goes to the background, as it would while other screens cover it.
            main.pause().stop()
            val pinScreen = FireTv.tapTv(search)
            pinScreen.findViewById<EditText>(R.id.lineField).setText(tv.pin!!)
            FireTv.click(pinScreen, R.id.btn_ok)
            FireTv.nextAfterTv(pinScreen) // the connecting screen, left with Back, and the search screen too
            // Main returns to the foreground after connecting, and the grid must fill on its own,
            // with no tap.
            main.restart().start().resume()
            val grid = main.get().findViewById<RecyclerView>(R.id.rv_channels)
            FireTv.until("the app grid") { Screens.idle(0); grid.childCount == 3 }
        } finally {
            FireTv.stop(tv)
        }
    }

    /** Does [action] and waits until the TV has received [line] once more. */
    private fun FireTvStandIn.gets(line: String, action: () -> Unit) {
        // Counting, not contains, is used because earlier copies of line would make contains true
        // before action ran.
        val before = received.count { it == line }
        action()
        FireTv.until(line) { received.count { it == line } > before }
    }

    /** A finger down at (x1, y1), moved to (x2, y2) within 50 ms, and lifted. */
    private fun touch(view: View, x1: Float, y1: Float, x2: Float, y2: Float) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0))
        // Only x decides: equal x sends no move event, while a different x sends one move at the
        // midpoint, 25 ms in.
        if (x1 != x2) view.dispatchTouchEvent(MotionEvent.obtain(down, down + 25, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x2, y2, 0))
        // Runs what the touch posted before the caller starts waiting for the TV.
        Screens.idle(1)
    }
}
