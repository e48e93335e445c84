/*
 * Builds a TutorialController from a DI context and a Lifecycle. Each dependency is fetched from
 * diContext.dkodein with a TT built from one of the Ref classes, with a null tag. The result is
 * cast to the expected type and passed to the constructor in its parameter order. A cast throws if
 * the container returns another type.
 */
package app.controller

import org.kodein.di.TT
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

internal object ControllerFactory : (r.a.a.r0.c, Lifecycle) -> TutorialController {
    override fun invoke(diContext: r.a.a.r0.c, lifecycle: Lifecycle): TutorialController {
        // binder is built from a create-to-destroy binder lifecycle and viewBinder from a
        // start-to-stop one, so their bindings stay active for those spans of the given lifecycle.
        val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle))
        val viewBinder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))
        val launchTutorialFeature =
                diContext.dkodein.Instance(TT(AppSettingsRef()), null) as LaunchTutorialFeature
        val menuTracker = diContext.dkodein.Instance(TT(ProfileRef()), null) as MenuTracker
        // Both loop features come from factories that take a ControllerSource argument, one per
        // deck. The argument is ControllerA here and ControllerB below, so each deck gets its own
        // LoopFeature instance.
        val loopFeatureA = diContext.dkodein
                .Factory(TT(PlayerStateRef()), TT(PlayerControlRef()), null)
                .invoke(ControllerSource.ControllerA) as LoopFeature
        val loopFeatureB = diContext.dkodein
                .Factory(TT(PlayerStatusRef()), TT(PlayerProgressRef()), null)
                .invoke(ControllerSource.ControllerB) as LoopFeature
        val onboardingTracker = diContext.dkodein.Instance(TT(AdsConfigRef()), null) as OnboardingTracker
        val trackMixedFeature = diContext.dkodein.Instance(TT(TrackListRef()), null) as TrackMixedFeature
        val deckController = diContext.dkodein.Instance(TT(PlayerRef()), null) as DeckController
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
