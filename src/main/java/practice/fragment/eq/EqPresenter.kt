/*
 * Reuses the shared equalizer bindings and overrides only the binding of view wishes, which are
 * wired straight into the EQ feature kept in eqFeature2.
 */
package practice.fragment.eq

import app.effects.eq.EqEffectApi
import app.effects.eq.EqWish
import app.deck.playback.PeakMeterFeature
import app.equalizer.sliders.CommonEqualizerBindings
import s.f.a.e.b
import x.a.t_2

class EqPresenter(
  binder: b,
  eqPeakFeature: PeakMeterFeature,
  eqFeature: EqEffectApi
) : CommonEqualizerBindings(binder, eqFeature, eqPeakFeature) {

  private val eqFeature2 = eqFeature

  override fun b.bind(events: t_2<EqWish>) {
    this.bind(events to eqFeature2)
  }
}
