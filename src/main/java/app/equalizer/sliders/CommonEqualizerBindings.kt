/*
 * Bundles an equalizer feature, a peak-meter feature and a binder; subclasses supply the extension
 * that binds EqWish values through that binder.
 */
package app.equalizer.sliders

import app.effects.eq.EqEffectApi
import app.effects.eq.EqWish
import app.deck.playback.PeakMeterFeature

/**
 * class common for a/b decks
 */
abstract class CommonEqualizerBindings(
        val binder: s.f.a.e.b,
        val eqFeature: EqEffectApi,
        val eqPeakFeature: PeakMeterFeature
) {
    abstract fun s.f.a.e.b.bind(eqWishes: x.a.t_2<EqWish>)
}
