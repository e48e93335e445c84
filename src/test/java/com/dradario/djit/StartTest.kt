package com.dradario.djit

import android.os.Looper
import android.view.ViewGroup
import app.config.helper.PromoManager
import app.dependency.MainFragment
import com.dradario.djit.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app starts as its users start it: App, then the launcher activity, resumed. MainFragment
 * comes up in the activity's content and runs the start-up sequence, whose first step waits for
 * the remote config (here the bundled one, as no config server answers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    @Test
    fun startShowsMainFragmentAndLoadsTheConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(ScreenTree.of(activity))

        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertSame(main.view, content.getChildAt(0))
        assertTrue(main.isResumed)

        val config = (activity.application as App).kodein.direct.instance<PromoManager>()
        val deadline = System.currentTimeMillis() + 10_000
        while (config.configLoadSubject.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, config.configLoadSubject.value?.wasConfigLoadedAndParsed)
    }
}
