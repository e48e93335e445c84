/*
 * Turns fxFeature's canFx flag into CanEffect actions, passing each change of the flag only once.
 */
package app.dj.fx.state

import app.fx.store.FxFeature
import x.a.q
import x.a.t_2
import x.a.u_2

class EffectStateStream <T>(fxFeature: FxFeature) : io.reactivex.ObservableSource<EffectAction<T>>{
    /**
     * Example: canFx true, true, false yields CanEffect(true), then CanEffect(false).
     */
    private val stream: q<EffectAction<T>> = q.wrap(fxFeature)
        .map { it.canFx }
        .distinctUntilChanged()
        .map { EffectAction.CanEffect<T>(it) }

    /**
     * Observers get CanEffect actions built from fxFeature's canFx flag.
     */
    override fun subscribe(observer: u_2<in EffectAction<T>>) {
        stream.subscribe(observer)
    }
}
