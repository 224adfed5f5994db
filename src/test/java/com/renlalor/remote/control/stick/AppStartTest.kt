/*
 * Starts the activity named by the manifest's launch intent and follows the screens it opens until
 * one starts nothing more. The last screen must be the language screen, opened with the splash
 * extra set and an open-app count of one.
 */
package com.renlalor.remote.control.stick

import com.renlalor.remote.control.stick.activities.splash.ScreenLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the launcher activity of the manifest, followed to the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherReachesTheLanguageScreen() {
        val splash = Screens.start(Screens.launcher())
        val screen = Screens.follow(splash)
        assertTrue(screen is ScreenLanguageActivity)
        assertTrue(screen.intent.getBooleanExtra("splash", false))
        assertEquals(1, Common.getCountOpenApp(screen))
    }
}
