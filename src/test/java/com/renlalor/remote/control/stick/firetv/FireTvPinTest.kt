/*
 * Drives the PIN step against a TV that runs inside the test. Each test starts the TV with
 * FireTv.startTv, turns Wi-Fi on through Screens, opens the search screen, and stops the TV in
 * finally. The first test tries the PIN screen and then PinDialogFragment on the same search
 * screen, so one TV session sees an empty PIN, a wrong PIN and then the right one. The assertions
 * read the TV's received list. showsPinAgain compares the count of pinDisplay lines before and
 * after an action, so each rejection is proven by a new request and not by an earlier one.
 */
package com.renlalor.remote.control.stick.firetv

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.ads.AdsManager
import com.renlalor.remote.control.stick.activities.connect.ConnectingActivity
import com.renlalor.remote.control.stick.dialog.PinDialogFragment
import com.renlalor.remote.control.stick.utils.SharedPref
import devices.firetv.FireTvStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PIN's error branch: an empty or wrong PIN shows the error and the TV shows a PIN again; the dialog alike, also closed before the TV answers. */
@RunWith(RobolectricTestRunner::class)
class FireTvPinTest {
    @Test
    fun emptyOrWrongPinShowsTheErrorAndTheTvShowsAPinAgain() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(true)
            val search = FireTv.searchScreen()
            val pinScreen = FireTv.tapTv(search)
            // The error view starts hidden, so the checks below see a change that the rejection
            // caused.
            assertFalse(pinScreen.findViewById<View>(R.id.tv_error).isShown)
            // OK is tapped with the field empty; the rejection shows up only as a new pinDisplay
            // request to the TV.
            tv.showsPinAgain { FireTv.click(pinScreen, R.id.btn_ok) }
            assertErrorShown(pinScreen.window.decorView)
            // The wrong PIN is taken from tv.pin at this moment, so it differs from the PIN the TV
            // now holds.
            val wrong = wrong(tv)
            tv.showsPinAgain { enter(pinScreen.window.decorView, wrong) }
            assertErrorShown(pinScreen.window.decorView)
            assertTrue(tv.received.contains("pinVerify: $wrong rejected"))
            // Not connected, and the PIN screen started no other activity.
            assertFalse(Common.isConnected || shadowOf(pinScreen).peekNextStartedActivity() != null)

            val dialog = PinDialogFragment()
            dialog.show(search.supportFragmentManager, null)
            // Runs the pending show transaction so the dialog has a view for requireView.
            Screens.idle(1)
            // wrong(tv) is worked out again here, from the PIN the TV holds after the earlier
            // requests.
            tv.showsPinAgain { enter(dialog.requireView(), wrong(tv)) }
            assertErrorShown(dialog.requireView())
            // Read only after the last rejection, so it is the PIN the TV holds now.
            val pin = tv.pin!!
            enter(dialog.requireView(), pin)
            val connecting = FireTv.nextAfterTv(search)
            // One accepted PIN starts the connecting screen from the search screen, connects, and
            // dismisses the dialog.
            assertTrue(connecting is ConnectingActivity && Common.isConnected && !dialog.isAdded)
            assertTrue(tv.received.contains("pinVerify: $pin accepted") && SharedPref.getSavedDeviceToken().isNotEmpty())
        } finally {
            // The TV is stopped even when an assertion fails, so the next test can start its own.
            FireTv.stop(tv)
        }
    }

    @Test
    fun dialogClosedBeforeTheTvAnswersLeavesTheSearchWorking() {
        val tv = FireTv.startTv()
        try {
            Screens.wifi(true)
            val search = FireTv.searchScreen()
            // The tap makes the TV show a PIN, which tv.pin reads below; the PIN screen itself is
            // closed at once and only the dialog is used.
            FireTv.tapTv(search).finish()
            // The right PIN and OK, then Cancel before the TV's answer.
            closeBeforeTheAnswer(search) { enter(it, tv.pin!!) }
            // The TV still answers after the dialog has gone, and waiting here makes sure that
            // late answer has arrived before the checks run.
            FireTv.until("the TV's answer") { tv.received.any { it.endsWith("accepted") } }
            Screens.idle(1)
            // The late answer reached nothing: there is no connection, and AdsManager.enableClick
            // is still true, so the search screen still takes taps.
            assertFalse(Common.isConnected)
            assertTrue(AdsManager.enableClick)
            // OK with nothing typed asks the TV for a PIN again; Cancel before that fails.
            tv.stop()
            closeBeforeTheAnswer(search) { it.findViewById<View>(R.id.btn_ok).performClick() }
            // Waits in real time for the failure to come back; Screens.idle then runs whatever it
            // posted.
            Thread.sleep(500)
            Screens.idle(1)
            // A failure that arrives after Cancel must open no screen.
            assertNull(shadowOf(search).peekNextStartedActivity())
        } finally {
            FireTv.stop(tv)
        }
    }

    /**
     * Cancel is clicked right after action, and the fragment transaction is run at once, so any
     * reply from the TV comes after the dialog is already removed.
     */
    private fun closeBeforeTheAnswer(search: FragmentActivity, action: (View) -> Unit) {
        val dialog = PinDialogFragment()
        dialog.show(search.supportFragmentManager, null)
        Screens.idle(1)
        action(dialog.requireView())
        dialog.requireView().findViewById<View>(R.id.btnCancel).performClick()
        search.supportFragmentManager.executePendingTransactions() // closed before any answer is handled
    }

    /**
     * Adds one to the TV's PIN, wraps at 10000 and pads to four digits: "0042" gives "0043", and
     * "9999" gives "0000".
     */
    private fun wrong(tv: FireTvStandIn) = "%04d".format((tv.pin!!.toInt() + 1) % 10000)

    /**
     * Works on any view that holds lineField and btn_ok, so it serves both the PIN screen's decor
     * view and the dialog's view.
     */
    private fun enter(view: View, pin: String) {
        view.findViewById<EditText>(R.id.lineField).setText(pin)
        view.findViewById<View>(R.id.btn_ok).performClick()
    }

    private fun assertErrorShown(view: View) {
        assertTrue(view.findViewById<View>(R.id.tv_error).isShown && view.findViewById<View>(R.id.tv_error2).isShown)
        assertFalse(view.findViewById<View>(R.id.tv_message).isShown)
        // A rejection clears the field, so the text is empty even after a wrong PIN was typed.
        assertEquals("", view.findViewById<EditText>(R.id.lineField).text.toString())
    }

    /** Does [action] and waits until the TV has been asked to show a PIN once more. */
    private fun FireTvStandIn.showsPinAgain(action: () -> Unit) {
        val before = received.count { it.startsWith("pinDisplay") }
        action()
        FireTv.until("the TV to show a PIN again") { received.count { it.startsWith("pinDisplay") } > before }
    }
}
