/*
 * Kodein module that wires the tutorial features. Its two bindings that use provider build a new
 * object on every lookup. The launch feature, the two anchor holders and the suggestion view model
 * are singletons per Activity, held through a weak scope. Values tagged "io" and "main" are
 * resolved by tag.
 */
package app.tutorial.di

import android.app.Activity
import app.crossfade.CrossfadeFeature
import app.effects.reverb.ReverbEffect
import app.player.event.PlayerEventSource
import playbutton.PlayButtonFeature
import app.player.feature.syncbpm.SyncBpmFeature
import app.dradelix.TrackMixedFeature
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import app.tutorial.actions.SetTutorialCompletedFeature
import app.tutorial.actions.SetTutorialCompletedViewModel
import app.tutorial.launch.LaunchTutorialFeature
import app.tutorial.launch.LaunchTutorialFeatureImpl
import app.signin.state.ShouldShowTutorialFeature
import app.signin.state.ShouldShowTutorialStore
import app.tutorial.suggestion.OpenSuggestionFeature
import app.tutorial.suggestion.OpenSuggestionViewModel
import app.tutorial.model.TrackStepAnchors
import app.tutorial.model.TutorialStepAnchors
import org.kodein.di.Kodein
import org.kodein.di.bindings.WeakContextScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val tutorialModule = Kodein.Module("tutorialModule") {
    // A new store is built on every retrieval, so separate lookups share no store state.
    bind<ShouldShowTutorialFeature>() with provider {
        ShouldShowTutorialStore(
            instance(),
            instance(),
            instance("io"),
            instance("main")
        )
    }
    bind<SetTutorialCompletedFeature>() with provider {
        SetTutorialCompletedViewModel(
            instance(),
            instance("io"),
            instance("main")
        )
    }
    // Activity-scoped singletons, kept while the activity is alive
    bind<LaunchTutorialFeature>() with scoped<Activity>(WeakContextScope.Of).singleton {
        // Each factory call resolves one instance for the key it is given, so controllers A and B
        // get separate player sources and play buttons. The arguments are positional and must
        // follow the constructor order.
        LaunchTutorialFeatureImpl(
            instance(),
            instance(),
            factory<ScreenType, PlayerEventSource>()(ScreenType.CONTROLLER_A),
            factory<ScreenType, PlayerEventSource>()(ScreenType.CONTROLLER_B),
            factory<ScreenType, PlayButtonFeature>()(ScreenType.CONTROLLER_A),
            factory<ScreenType, PlayButtonFeature>()(ScreenType.CONTROLLER_B),
            instance<CrossfadeFeature>(),
            instance<SyncBpmFeature>(),
            factory<MixerSource.ControllerSource.ControllerB, ReverbEffect>()(MixerSource.ControllerSource.ControllerB),
            instance("io"),
            instance("main"),
            instance<TrackMixedFeature>()
        )
    }
    // A bind() with no type is keyed by the created type, so TutorialStepAnchors is injected by
    // its concrete class.
    bind() from scoped<Activity>(WeakContextScope.Of).singleton { TutorialStepAnchors() }
    bind<OpenSuggestionFeature>() with scoped<Activity>(WeakContextScope.Of).singleton {
        OpenSuggestionViewModel()
    }
    // TrackStepAnchors is likewise keyed by its own class and kept once per activity.
    bind() from scoped<Activity>(WeakContextScope.Of).singleton { TrackStepAnchors() }
}
