/*
 * Combines fxFeature and openedEffect through x.a.q.combineLatest with IsEffectActivePredicate,
 * built once at construction; subscribe hands every observer to that single combined source.
 */
package app.fx.effect.lock

import app.fx.store.FxFeature
import app.track.model2.EffectType

internal class CombinedLockObservable(
        fxFeature: FxFeature,
        openedEffect: x.a.t_2<EffectType?>
) : io.reactivex.ObservableSource<Boolean> {
    private val combined: x.a.q<Boolean> =
            x.a.q.combineLatest(fxFeature, openedEffect, IsEffectActivePredicate.INSTANCE) as x.a.q<Boolean>

    override fun subscribe(observer: x.a.u_2<in Boolean>) {
        combined.subscribe(observer)
    }
}
