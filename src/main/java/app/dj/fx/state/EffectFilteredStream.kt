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
     * SetEnable is true only while the type given here is locked or touched on fxFeature.
     */
    private val stream: q<EffectAction<T>> = q.wrap(fxFeature)
        .map { effect in it.lockEnable || effect in it.touchEnable }
        .distinctUntilChanged()
        .map { EffectAction.SetEnable<T>(it) }

    override fun subscribe(observer: u_2<in EffectAction<T>>) {
        stream.subscribe(observer)
    }
}
