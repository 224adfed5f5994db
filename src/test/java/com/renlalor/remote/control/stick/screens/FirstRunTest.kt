/*
 * Follows a first launch from the launcher through language, the intro pages and the remote style,
 * up to the start of the device search. It also checks Apply with no language picked and the theme
 * screen. Each choice is read back through Common's stored getters. Screens.freshClicks runs
 * before each test. The top-level tap and row helpers are shared with the package's other tests,
 * and they idle after each step so posted work runs before the next assertion.
 */
package com.renlalor.remote.control.stick.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renlalor.remote.control.stick.Common
import com.renlalor.remote.control.stick.R
import com.renlalor.remote.control.stick.Screens
import com.renlalor.remote.control.stick.activities.IntroActivity
import com.renlalor.remote.control.stick.activities.choose_remote.ChooseRemoteActivity
import com.renlalor.remote.control.stick.activities.home.ScreenMainActivity
import com.renlalor.remote.control.stick.activities.search_device.ScreenSearchingForDevicesActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenLanguageActivity
import com.renlalor.remote.control.stick.activities.splash.ScreenThemeActivity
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
import org.robolectric.shadows.ShadowToast

/** The first run from the launcher, the language, theme and remote style choices. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Before fun clicks() = Screens.freshClicks()

    @Test
    fun firstRunGoesThroughLanguageIntroAndStyleToTheDeviceSearch() {
        // Screens.follow carries the launch on to the language screen, and the cast fails if it
        // lands anywhere else.
        val language = Screens.follow(Screens.start(Screens.launcher())) as ScreenLanguageActivity
        row(language.binding.rcvLanguage, 2).performClick()           // Spanish
        tap(language, R.id.btnTick)

        val intro = Screens.next(language) as IntroActivity
        // The choice is stored four ways: code, list position, name and flag.
        assertEquals("es", Common.getLang(intro))
        assertEquals(2, Common.getPosition(intro))
        assertEquals("Spanish", Common.getLanguageName(intro))
        assertEquals(R.drawable.ic_spanish, Common.getPreLanguageflag(intro))
        // One Next tap per page; the tap on the last page opens ChooseRemoteActivity.
        repeat(IntroActivity.numberPage) {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which is the position by default, so the current page is found by tag.
            val page = intro.supportFragmentManager.findFragmentByTag("f${intro.binding.screenViewpager.currentItem}")!!
            page.requireView().findViewById<View>(R.id.imgNext).performClick()
            Screens.idle(1)
        }

        val choose = Screens.next(intro) as ChooseRemoteActivity
        // Item 7 counts from zero, so the screen shows it as 8 of 10.
        choose.findViewById<ViewPager2>(R.id.vg_select_remote).currentItem = 7
        Screens.idle(1)
        // Only the last word of the label is compared, so the text before it does not matter.
        assertEquals("8/10", choose.findViewById<TextView>(R.id.txt_current_remote).text.split(" ").last())
        tap(choose, R.id.btnSelect)
        // The style is stored counting from one, as the label shows it.
        assertEquals(8, Common.getSelectRemote(choose))
        val search = shadowOf(choose).nextStartedActivity
        assertEquals(ScreenSearchingForDevicesActivity::class.java.name, search.component!!.className)

        // The remote on Main shows the chosen style (style 8 alone holds both containers).
        val main = Screens.start(Intent(choose, ScreenMainActivity::class.java))
        assertNotNull(main.findViewById(R.id.ll_container_1))
        assertNotNull(main.findViewById(R.id.ll_container_2))
    }

    @Test
    fun applyWithNoLanguagePickedAsksForOne() {
        val language = Screens.start(
            Intent(RuntimeEnvironment.getApplication(), ScreenLanguageActivity::class.java).putExtra("splash", true))
        tap(language, R.id.btnTick)
        assertEquals("Please choose your language!", ShadowToast.getTextOfLatestToast())
        // With no language picked, nothing is started and only the toast answers.
        assertNull(shadowOf(language).nextStartedActivity)
    }

    @Test
    fun themeScreenStoresTheModeThatTheLanguageListShows() {
        val theme = Screens.start(Intent(RuntimeEnvironment.getApplication(), ScreenThemeActivity::class.java))
        tap(theme, R.id.lnLight)
        tap(theme, R.id.btnApply)
        assertFalse(Common.getLightMode(theme))
        val language = Screens.next(theme) as ScreenLanguageActivity
        assertTrue(language.intent.getBooleanExtra("splash", false))
        val name = row(language.binding.rcvLanguage, 0).findViewById<TextView>(R.id.language_name)
        // The row text is black in the mode that the theme screen stored.
        assertEquals(language.getColor(R.color.black), name.currentTextColor)
    }
}

// Shared by the tests of this package.

/** Forgets the last clicks Common's debounce keeps: the clock starts again with each test. */
fun tap(activity: Activity, id: Int) {
    // Idling after the click lets the click's posted work and any started activity settle before
    // the caller looks.
    activity.findViewById<View>(id).performClick()
    Screens.idle(1)
}

fun row(list: RecyclerView, position: Int): View {
    // findViewHolderForAdapterPosition gives null for rows that are not laid out. Scrolling and
    // idling make the row exist, and the !! fails if it still does not.
    list.scrollToPosition(position)                                   // brought on screen, as a finger would
    Screens.idle(1)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
