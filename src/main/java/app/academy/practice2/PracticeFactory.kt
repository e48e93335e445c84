/*
 * Assembles the per-screen practice dependencies from Kodein, taking a lifecycle, a practice track
 * and a step number and resolving every feature the practice screen shares. Features that exist
 * per deck are resolved twice, once for each academy screen type A and B. The track and step pair
 * selects the practice feature, and both values are also stored so PracticeEventHandler can look
 * up the step. The lifecycle drives two binders, one tied to create and destroy, the other to
 * start and stop.
 */
package app.academy.practice2

import androidx.lifecycle.Lifecycle
import app.ads.interstitial2.InterstitialState
import app.analytics6.PopupEventTracker
import app.audio.player.PlayerFeature
import playbutton.PlayButtonFeature
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import app.practice.model.PracticeTrack
import app.practice.session.PracticeFeature
import app.practice.step.PracticeCurrentStepStore
import app.practice.tries.PracticeTriesFeature
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.dradario.djit.ApplicationLifecycleEvents
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object PracticeFactory : (BindingKodein<Any?>, Triple<Lifecycle, PracticeTrack, Int>) -> PracticeDependencies {

    /**
     * args holds lifecycle, track and step id in that order. Each factory<A, T>() returns a
     * function that is called at once with its argument, while instance() takes no argument.
     */
    override fun invoke(context: BindingKodein<Any?>, args: Triple<Lifecycle, PracticeTrack, Int>): PracticeDependencies =
        with(context) {
            PracticeDependencies(
                topicId = args.second,
                stepId = args.third,
                createDestroyBinder = Binder(CreateDestroyBinderLifecycle(args.first)),
                startStopBinder = Binder(StartStopBinderLifecycle(args.first)),
                practiceFeature = factory<Pair<PracticeTrack, Int>, PracticeFeature>()(args.second to args.third),
                academyPlayer = instance<PlayerFeature>(),
                practiceCurrentStepFeature = instance<PracticeCurrentStepStore>(),
                playFeatureA = factory<ScreenType, PlayFeature>()(ScreenType.ACADEMY_A),
                playFeatureB = factory<ScreenType, PlayFeature>()(ScreenType.ACADEMY_B),
                appLifecycleEvents = instance<ApplicationLifecycleEvents>(),
                playButtonFeatureA = factory<ScreenType, PlayButtonFeature>()(ScreenType.ACADEMY_A),
                playButtonFeatureB = factory<ScreenType, PlayButtonFeature>()(ScreenType.ACADEMY_B),
                playerEventSourceA = factory<ScreenType, PlayerEventSource>()(ScreenType.ACADEMY_A),
                playerEventSourceB = factory<ScreenType, PlayerEventSource>()(ScreenType.ACADEMY_B),
                eventTracker = instance<PopupEventTracker>(),
                triesFeature = instance<PracticeTriesFeature>(),
                interstitialState = instance<InterstitialState>()
            )
        }
}
