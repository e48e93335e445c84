package app.equalizer.sliders

import app.effects.eq.EqEffect
import app.effects.eq.EqWish
import app.deck.playback.PeakMeterFeature

/**
 * class common for a/b decks
 */
internal abstract class CommonEqualizerBindings(
        val binder: s.f.a.e.b,
        val eqFeature: EqEffect,
        val eqPeakFeature: PeakMeterFeature
) {
    /**
     * Called from the fragment's onCreate after the peak and state consumers are bound.
     */
    abstract fun bind(binder: s.f.a.e.b, eqWishes: x.a.t_2<EqWish>)
}
