package app.controller

import androidx.lifecycle.Lifecycle
import app.analytics.menu.MenuTracker
import app.analytics.onboarding.OnboardingTracker
import app.audio2.DeckController
import app.loop.LoopFeature
import app.dradelix.TrackMixedFeature
import app.track.model2.MixerSource.ControllerSource
import app.tutorial.launch.LaunchTutorialFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

/**
 * Every dependency is looked up by its Ref key and cast. A key bound to another type fails here
 * with ClassCastException.
 */
internal object ControllerFactory : (r.a.a.r0.c, Lifecycle) -> TutorialController {
    override fun invoke(diContext: r.a.a.r0.c, lifecycle: Lifecycle): TutorialController {
        // binder follows create/destroy and viewBinder follows start/stop of the same lifecycle.
        val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle))
        val viewBinder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))
        val launchTutorialFeature =
                diContext.c().b(r.a.a.a_2.a(AppSettingsRef().a), null) as LaunchTutorialFeature
        val menuTracker = diContext.c().b(r.a.a.a_2.a(ProfileRef().a), null) as MenuTracker
        // Both decks use the same two-key call, differing only in the keys and the
        // ControllerSource passed to the result.
        val loopFeatureA = diContext.c()
                .a(r.a.a.a_2.a(PlayerStateRef().a), r.a.a.a_2.a(PlayerControlRef().a), null)
                .invoke(ControllerSource.ControllerA) as LoopFeature
        val loopFeatureB = diContext.c()
                .a(r.a.a.a_2.a(PlayerStatusRef().a), r.a.a.a_2.a(PlayerProgressRef().a), null)
                .invoke(ControllerSource.ControllerB) as LoopFeature
        val onboardingTracker = diContext.c().b(r.a.a.a_2.a(AdsConfigRef().a), null) as OnboardingTracker
        val trackMixedFeature = diContext.c().b(r.a.a.a_2.a(TrackListRef().a), null) as TrackMixedFeature
        val deckController = diContext.c().b(r.a.a.a_2.a(PlayerRef().a), null) as DeckController
        // Arguments are positional. loopFeatureA and loopFeatureB share a type, so swapping them
        // would still compile.
        return TutorialController(
                binder,
                viewBinder,
                launchTutorialFeature,
                loopFeatureA,
                loopFeatureB,
                menuTracker,
                onboardingTracker,
                trackMixedFeature,
                deckController)
    }
}
