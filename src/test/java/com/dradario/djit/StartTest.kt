package com.dradario.djit

import android.os.Looper
import app.dependency.MainFragment
import com.dradario.djit.screens.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app starts as its users start it: App, then the launcher activity, resumed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    @Test
    fun startShowsMainFragmentAndTheFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(ScreenTree.of(activity))
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertNotNull(main.view)
        assertTrue(main.childFragmentManager.fragments.isNotEmpty())
    }
}
