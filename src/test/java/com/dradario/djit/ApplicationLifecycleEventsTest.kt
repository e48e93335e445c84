package com.dradario.djit

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.track.model2.ScreenType
import com.dradario.djit.MixerStart.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app-level lifecycle as the app runs it (coreModule's one ApplicationLifecycleEvents, registered by
 * MainActivity as it is created): a full-screen ad activity opened over the mixer stops the playing deck and
 * counts as the app still in the foreground; the app goes to the background only when the main screen stops
 * with no ad up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ApplicationLifecycleEventsTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun anAdOverTheMixerStopsTheDeckAndKeepsTheAppInTheForeground() {
        val mixer = start.openMixer()
        start.playerServiceAsStarted()
        val engine = start.playOnDeckA(mixer, "Ad")
        val events = (mixer.requireActivity().application as App).kodein.direct.instance<ApplicationLifecycleEvents>()
        val appEvents = events.lifecycleEvents.test()
        val main = start.main

        // The main screen paused and back (no ad): the deck plays on.
        main.pause().resume()
        assertTrue(engine.isPlaying(ScreenType.CONTROLLER_A))

        // An interstitial opens over the mixer: the deck stops; then it closes and the mixer comes back.
        main.pause()
        val ad = Robolectric.buildActivity(Activity::class.java).setup()
        main.stop()
        waitFor("deck A to stop under the ad") { !engine.isPlaying(ScreenType.CONTROLLER_A) }
        ad.pause()
        main.restart().resume()
        ad.stop().destroy()
        assertEquals(listOf<Lifecycle.Event>(), appEvents.values())

        // The user leaves the app.
        main.pause().stop()
        assertEquals(listOf(Lifecycle.Event.ON_STOP), appEvents.values())
    }
}
