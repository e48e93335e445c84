/*
 * Extends the inherited crossfade binding with two extra bindings on the same crossfade wish
 * stream. The raw wishes go to a router built on this presenter, while a filtered and mapped copy
 * passes through a 150 ms timed step and reaches a forwarder, also built on this presenter. Both
 * receivers get the presenter itself, so its public fields, progress included, are open to them.
 */
package practice.fragment.crossfade

import app.crossfade.CrossfadeFeature
import app.crossfade.CrossfadeState
import app.crossfade.CrossfadeWish
import app.practice.step.PracticeCurrentStepStore
import s.a.h.k1.j.fader.CrossfadeViewBinder
import s.a.h.k1.j.fader.FaderEvent
import s.f.a.e.b
import x.a.d0.f
import x.a.h0.a_2
import x.a.q
import x.a.t_2
import x.a.v_2
import java.util.Objects
import java.util.concurrent.TimeUnit

class CrossfadePresenter(
    binder: b,
    crossfadeFeature: CrossfadeFeature,
    @JvmField val practiceCurrentStepFeature: PracticeCurrentStepStore,
    private val mainScheduler: v_2,
    ) : CrossfadeViewBinder(binder, crossfadeFeature) {

    @JvmField var progress: Float = 0F

    /**
     * Constructor parameters that are not properties can't be read from member functions, so
     * binder is kept here for use in bindCrossfade.
     */
    private val binder2 = binder
    @JvmField val crossfadeFeature2 = crossfadeFeature

    override fun bindCrossfade(
        crossfadeView: f<CrossfadeState>,
        crossfadeEvents: t_2<CrossfadeWish>,
        faderEvents: t_2<FaderEvent>,
        cancelCrossfadeNews: f<Unit>,
        academyCrossfadeNews: f<Float>
    ) {
        super.bindCrossfade(
            crossfadeView,
            crossfadeEvents,
            faderEvents,
            cancelCrossfadeNews,
            academyCrossfadeNews
        )

        binder2.bind(crossfadeEvents to InnerEventRouter(this))

        val filtered = q.wrap(crossfadeEvents)
            .filter(InnerEventFilter.INSTANCE)
            .map(InnerEventMapper.INSTANCE)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = a_2.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Timed operator over 150 ms on the shared background scheduler, delivered on the main scheduler
        val out = x.a.e0.e.e.h(filtered, 150L, unit, scheduler)
            .observeOn(mainScheduler)

        binder2.bind(out to EventForwarder(this))
    }
}
