/*
 * Robolectric tests of the Settings tab, the stand-alone setting screen, the remote-style chooser
 * reached from settings, and the two Wi-Fi prompts. Settings are checked by reading them back
 * through Common or through a freshly started main activity, so the tests prove saved values, not
 * just view state. The language loop goes from main to the language list and on to a new main for
 * each language. settingsTab() opens each main on its Settings tab.
 */
package com.renlalor.remote.control.stick.screens

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.choose_remote.ChooseRemoteActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenLanguageActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenSettingActivity
import com.renlalor.remote.control.stick.activities.wifi.ScreenSettingWifiActivity
import com.renlalor.remote.control.stick.dialog.RequestConnectWifiDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The remote style from settings, the Settings tab and screen, and the Wi-Fi prompts. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun clicks() = Screens.freshClicks()

    private fun settingsTab(): ScreenMainActivity {
        val main = Screens.start(Intent(app, ScreenMainActivity::class.java)) as ScreenMainActivity
        tap(main, R.id.btnSetting)
        return main
    }

    @Test
    fun settingsTabSavesVibrationAndChangesTheLanguageEachTime() {
        var main = settingsTab()
        assertEquals("English", main.findViewById<TextView>(R.id.tvLanguage).text.toString())
        // performClick toggles the switch, and the saved value turns false at once, without
        // leaving the screen.
        main.findViewById<CompoundButton>(R.id.swVibrate).performClick()
        assertFalse(Common.getVibrate(main))
        // Each pair is a row position in the language list and the label the Settings tab should
        // show after that row is chosen.
        for ((position, name) in listOf(3 to "French", 9 to "German")) {
            tap(main, R.id.btnLanguage)
            val language = Screens.next(main) as ScreenLanguageActivity
            assertEquals(View.VISIBLE, language.binding.backArrow.visibility)
            row(language.binding.rcvLanguage, position).performClick()
            tap(language, R.id.btnTick)
            // The tick starts a new main activity rather than returning to the old one.
            assertTrue(Screens.next(language) is ScreenMainActivity)
            // The fresh main must show the new name and vibration still off, so changing the
            // language kept the saved vibration setting.
            main = settingsTab()
            assertEquals(name, main.findViewById<TextView>(R.id.tvLanguage).text.toString())
            assertFalse(main.findViewById<CompoundButton>(R.id.swVibrate).isChecked)
        }
    }

    @Test
    fun styleFromSettingsOnlySavesAndCloses() {
        val main = settingsTab()
        tap(main, R.id.btnStyle)
        val choose = Screens.next(main) as ChooseRemoteActivity
        assertEquals(View.VISIBLE, choose.findViewById<View>(R.id.btnBack).visibility)
        // Page index 2 is saved as style 3: the saved number is the page index plus one.
        choose.findViewById<ViewPager2>(R.id.vg_select_remote).currentItem = 2
        tap(choose, R.id.btnSelect)
        assertEquals(3, Common.getSelectRemote(choose))
        // From settings the chooser only saves and finishes; it starts nothing, not even the main
        // screen.
        assertTrue(choose.isFinishing)
        assertNull(shadowOf(choose).nextStartedActivity)
    }

    @Test
    fun settingScreenSavesVibrationAndOpensTheLanguages() {
        val screen = Screens.start(Intent(app, ScreenSettingActivity::class.java))
        val vibrate = screen.findViewById<CompoundButton>(R.id.swVibrate)
        assertTrue(vibrate.isChecked)
        vibrate.performClick()
        assertFalse(Common.getVibrate(screen))
        tap(screen, R.id.tvLanguage)
        assertTrue(Screens.next(screen) is ScreenLanguageActivity)
    }

    @Test
    fun wifiPromptsOpenThePanelAndTheScreenClosesWhenWifiIsBack() {
        Screens.wifi(false)
        // Built with a controller rather than Screens.start so the test can pause and resume it.
        val controller = Robolectric.buildActivity(ScreenSettingWifiActivity::class.java).setup()
        val screen = controller.get()
        tap(screen, R.id.btnGoSetting)
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(screen).nextStartedActivity.action)
        // The screen checks Wi-Fi on resume: while Wi-Fi is still off it stays open, and the first
        // resume after Wi-Fi is back finishes it.
        controller.pause().resume()
        assertFalse(screen.isFinishing)
        Screens.wifi(true)
        controller.pause().resume()
        assertTrue(screen.isFinishing)

        Screens.wifi(false)
        val main = Screens.start(Intent(app, ScreenMainActivity::class.java)) as ScreenMainActivity
        main.findViewById<View>(R.id.btn_ok).performClick(); Screens.idle(1)
        // first throws NoSuchElementException if the OK key showed no Wi-Fi dialog.
        val dialog = main.supportFragmentManager.fragments.first { it is RequestConnectWifiDialogFragment }
        dialog.requireView().findViewById<View>(R.id.btn_go_to_setting).performClick(); Screens.idle(1)
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(main).nextStartedActivity.action)
        // The panel opens and the dialog is gone from the fragment manager.
        assertFalse(dialog.isAdded)
    }
}
