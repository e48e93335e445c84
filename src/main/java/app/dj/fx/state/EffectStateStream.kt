package app.dj.fx.state

import app.fx.store.FxFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class EffectStateStream <T>(fxFeature: FxFeature) : io.reactivex.ObservableSource<EffectAction<T>>{
    private val stream: q<EffectAction<T>> = q.wrap(fxFeature)
        .map { it.enabled }
        .distinctUntilChanged()
        .map { EffectAction.SetEnable<T>(it) }

    /**
     * Observers get SetEnable actions built from fxFeature's enabled flag.
     */
    override fun subscribe(observer: u_2<in EffectAction<T>>) {
        stream.subscribe(observer)
    }
}
