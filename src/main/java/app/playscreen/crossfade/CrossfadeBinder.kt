/*
 * Extends the base crossfade view binder. The superclass wiring runs first, then crossfade wishes
 * go into crossfadeFeature, fader events into a FaderTouchLogger, and tutorial state into
 * cancelCrossfadeNews. Crossfade state goes to a PlayerStateConsumer. Helpers receive this binder
 * itself and reach the features through its public vals.
 */
package app.playscreen.crossfade

import app.analytics.onboarding.OnboardingTracker
import s.a.h.k1.j.fader.CrossfadeViewBinder
import s.a.h.k1.j.fader.FaderEvent
import app.crossfade.CrossfadeFeature
import app.crossfade.CrossfadeState
import app.crossfade.CrossfadeWish
import app.dradelix.TrackMixedFeature
import app.tutorial.launch.LaunchTutorialFeature
import app.tutorial.model.TutorialStep
import s.f.a.e.b
import u.q.j0.a_2
import x.a.d0.f
import x.a.t_2

class CrossfadeBinder(
    binder: b,
    crossfadeFeature: CrossfadeFeature,
    tutorialFeature: LaunchTutorialFeature,
    controllerAnalytics: OnboardingTracker,
    trackMixedFeature: TrackMixedFeature
) : CrossfadeViewBinder(
    binder, crossfadeFeature
) {

    /**
     * These are re-exposed as public vals because FaderTouchLogger and PlayerStateConsumer get
     * this object; PlayerStateConsumer reads trackMixedFeature from it.
     */
    val binder = binder
    val crossfadeFeature = crossfadeFeature
    val tutorialFeature = tutorialFeature
    val controllerAnalytics = controllerAnalytics
    val trackMixedFeature = trackMixedFeature

    override fun bindCrossfade(
        crossfadeView: f<CrossfadeState>,
        crossfadeEvents: t_2<CrossfadeWish>,
        faderEvents: t_2<FaderEvent>,
        cancelCrossfadeNews: f<Unit>,
        academyCrossfadeNews: f<Float>
    ) {
        // The base wiring is kept by calling super before adding these extra bindings.
        super.bindCrossfade(crossfadeView, crossfadeEvents, faderEvents, cancelCrossfadeNews, academyCrossfadeNews)

        binder.bind(
            crossfadeEvents to crossfadeFeature
        )

        val faderTouchLogger = FaderTouchLogger(this)
        binder.bind(
            faderEvents to faderTouchLogger
        )

        // The lambda yields Unit only while the tutorial is at OPEN_FX_B and null for every other
        // step.
        binder.bind(
            a_2.F(tutorialFeature to cancelCrossfadeNews) { state ->
                if (state.step == TutorialStep.OPEN_FX_B) {
                    Unit
                } else {
                    null
                }
            }
        )

        // Each watcher is paired with MainPlayerReference (fadeCurve) and a new
        // PlayerStateConsumer for this binder.
        val consumer = com.facebook.login.t_2.n<CrossfadeState> { watcher ->
            // 2, null: the third argument takes its default
            a_2.G(watcher, MainPlayerReference, null, PlayerStateConsumer(this@CrossfadeBinder), 2, null)
            Unit
        }
        binder.bind(crossfadeFeature to consumer)
    }
}
