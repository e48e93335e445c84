/*
 * Sends EQ wishes straight into eqFeature, while the remaining equalizer and peak-meter wiring
 * stays with CommonEqualizerBindings.
 */
package app.playscreen.eq

import app.deck.playback.PeakMeterFeature
import app.effects.eq.EqEffectApi
import app.effects.eq.EqWish
import app.equalizer.sliders.CommonEqualizerBindings
import s.f.a.e.b
import x.a.t_2

class EqBinder(
    binder: b,
    eqPeakFeature: PeakMeterFeature,
    eqFeature: EqEffectApi
) : CommonEqualizerBindings(binder, eqFeature, eqPeakFeature) {

    /**
     * Declared as an extension on b, so this is the binder, and the pair is bound on it.
     */
    override fun b.bind(events: t_2<EqWish>) {
        this.bind(
            events to eqFeature
        )
    }

}
