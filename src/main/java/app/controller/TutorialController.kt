/*
 * Groups the tutorial's features, trackers and deck controller so that handlers such as
 * TutorialNewsHandler can reach them, and offers a Boolean beat-sync check. observeBeatSync calls
 * b1 with a 400 ms delay on the computation() scheduler and maps each item through a
 * PlayerStateMapper given this controller.
 */
package app.controller

import app.analytics.menu.MenuTracker
import app.analytics.onboarding.OnboardingTracker
import app.audio2.DeckController
import app.loop.LoopFeature
import app.dradelix.TrackMixedFeature
import app.tutorial.launch.LaunchTutorialFeature
import java.util.concurrent.TimeUnit
import s.f.a.e.b
import x.a.e0.e.e.b1
import x.a.q

class TutorialController(
        val binder: b,
        val viewBinder: b,
        val launchTutorialFeature: LaunchTutorialFeature,
        @JvmField val loopFeatureA: LoopFeature,
        @JvmField val loopFeatureB: LoopFeature,
        val tutorialAnalyst: MenuTracker,
        @JvmField val controllerAnalytics: OnboardingTracker,
        @JvmField val trackMixedFeature: TrackMixedFeature,
        @JvmField val audio: DeckController
){
    @JvmField val syncSubject = s.s.a.c.create<Boolean>()
    @JvmField var syncCheckDisposable: x.a.c0.c = x.a.e0.a.d.INSTANCE
    fun observeBeatSync(): q<Boolean> = b1(AUDIO_CHECK_DELAY_MS, TimeUnit.MILLISECONDS, x.a.h0.a_2.computation())
            .map(PlayerStateMapper(this)) as q<Boolean>

    private companion object {
        // Milliseconds passed to b1 in observeBeatSync.
        const val AUDIO_CHECK_DELAY_MS = 400L
    }
}
