package app.dj.fx.state

import app.track.model2.EffectType
import app.fx.store.FxFeature
import x.a.q
import x.a.t_2
import x.a.u_2

/**
 * This is used to filter to the current selected effect type and then distinct until changed.
 */

class EffectFilteredStream <T>(effect: EffectType, fxFeature: FxFeature) : io.reactivex.ObservableSource<EffectAction<T>>{
    /**
     * CanEffect is true only while fxFeature's effect equals the type given here.
     */
    private val stream: q<EffectAction<T>> = q.wrap(fxFeature)
        .map { it.effect == effect }
        .distinctUntilChanged()
        .map { EffectAction.CanEffect<T>(it) }

    override fun subscribe(observer: u_2<in EffectAction<T>>) {
        stream.subscribe(observer)
    }
}
