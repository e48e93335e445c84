/*
 * Builds a purchase store by handing an empty state, null and three nested parts to a_2. The
 * executor turns a buy action into a loading effect followed by whatever a0_2 builds from
 * ActionCallable emits. The work runs on the io scheduler, and the results arrive on the main
 * scheduler. The reducer folds each effect into the loading flag, and the news publisher maps the
 * outcome effects to BuyProductNews. The executor reads that same flag, so the state written by
 * the reducer decides whether a new buy starts any work.
 */
package app.purchase.buy

import app.premium.offer.PurchaseGateway
import app.purchase.buy.BuyProductEffect.BuyProductEffectCanceled
import app.purchase.buy.BuyProductEffect.BuyProductEffectError
import app.purchase.buy.BuyProductEffect.BuyProductEffectLoading
import app.purchase.buy.BuyProductEffect.BuyProductEffectSuccess
import r.a.a.r0.v_2
import s.f.a.j.a_2
import x.a.e0.e.e.a0_2
import x.a.e0.e.e.r_2
import x.a.q

class BuyProductStore(
  inAppRepository: PurchaseGateway,
  ioScheduler: x.a.v_2,
  mainScheduler: x.a.v_2
) : a_2<BuyProductAction,  BuyProductEffect, BuyProductState, BuyProductNews>(
  BuyProductState(),
  null,
  BuyProductExecutor(inAppRepository, ioScheduler, mainScheduler),
  BuyProductReducer(),
  BuyProductNewsPublisher(),
), BuyProductFeature, v_2 {


  /**
   * Only the loading effect raises the flag; success, cancellation and error all clear it, so any
   * finished purchase leaves loading false.
   */
  class BuyProductReducer : (BuyProductState, BuyProductEffect) -> BuyProductState {
    override fun invoke(state: BuyProductState, effect: BuyProductEffect): BuyProductState =
      when (effect) {
        BuyProductEffectLoading -> state.copy(loading = true)
        is BuyProductEffectSuccess -> state.copy(loading = false)
        is BuyProductEffectCanceled -> state.copy(loading = false)
        is BuyProductEffectError -> state.copy(loading = false)
      }
  }

  /**
   * Turns an action into effects, using the loading flag of the current state as a gate.
   */
  class BuyProductExecutor(
    val inAppRepository: PurchaseGateway,
    val ioScheduler: x.a.v_2,
    val mainScheduler: x.a.v_2
  ) :
    Function2<BuyProductState, BuyProductAction, io.reactivex.Observable<BuyProductEffect>> {

    // While a purchase is running, further actions produce no effects.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: BuyProductState, action: BuyProductAction): q<BuyProductEffect> =
      if (state.loading) r_2.INSTANCE as q<BuyProductEffect>
      else when (action) {
        is BuyProductAction.BuyProductActionBuy -> a0_2<BuyProductEffect>(ActionCallable(this, action))
          .startWith(BuyProductEffectLoading)
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
      }
  }

  /**
   * Maps each outcome effect to the matching news with the same id or error; the action and state
   * arguments are not read.
   */
  class BuyProductNewsPublisher : Function3<BuyProductAction, BuyProductEffect, BuyProductState, BuyProductNews?> {
    override fun invoke(
      action: BuyProductAction,
      effect: BuyProductEffect,
      state: BuyProductState
    ): BuyProductNews? =
      when (effect) {
        // Loading yields null, so it has no news form.
        BuyProductEffectLoading -> null
        is BuyProductEffectSuccess -> BuyProductNews.BuyProductNewsSuccess(effect.id)
        is BuyProductEffectCanceled -> BuyProductNews.BuyProductNewsCanceled(effect.id)
        is BuyProductEffectError -> BuyProductNews.BuyProductNewsError(effect.error)
      }
  }


  /**
   * Closing the store calls dispose on the superclass.
   */
  override fun close() {
    super.dispose()
  }
}
