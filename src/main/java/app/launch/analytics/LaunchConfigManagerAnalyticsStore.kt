/*
 * Builds a feature that waits for the config helper to finish initialising and then loads the
 * user's segment names into state. It starts from an empty state, and the Observable passed beside
 * that state yields one Launch wish. The effect handler turns that wish into a ConfigLoaded
 * effect. The reducer stores that effect's segments, and the action mapper answers with Idle news.
 */
package app.launch.analytics

import app.config.helper.PromoManager as ConfigHelper
import app.promo.di.CONFIG_MANAGER_DELAYED_ANALYTICS
import app.promo.di.AnalyticsTracker as ConfigManagerDelayedAnalytics
import org.kodein.di.generic.instance
import r.a.a.j
import r.a.a.r0.v_2

import s.f.a.j.a_2

import x.a.Observable
import x.a.Scheduler

internal class LaunchConfigManagerAnalyticsStore(
  kodein: j,
  mainScheduler: Scheduler,
) : a_2<LaunchConfigManagerAnalyticsWish, LaunchConfigManagerAnalyticsEffect, LaunchConfigManagerAnalyticsState, LaunchConfigManagerAnalyticsNews>(
  LaunchConfigManagerAnalyticsState(),
  { Observable.just(LaunchConfigManagerAnalyticsWish.Launch) },
  LaunchConfigEffectHandler(kodein, mainScheduler),
  LaunchConfigReducer(),
  LaunchConfigActionMapper()
), LaunchConfigManagerAnalyticsFeature, v_2 {

  // Disposes the feature's subscriptions when the scope closes.
  override fun close() {
    super.dispose()
  }

  // The handler resolves ConfigHelper from kodein on each Launch, once to wait for readiness and
  // once to fetch segments.
  class LaunchConfigEffectHandler(
    @JvmField val kodein: j,
    private val mainScheduler: Scheduler,
  ) : (LaunchConfigManagerAnalyticsState, LaunchConfigManagerAnalyticsWish) -> io.reactivex.Observable<out LaunchConfigManagerAnalyticsEffect> {

    override fun invoke(state: LaunchConfigManagerAnalyticsState, action: LaunchConfigManagerAnalyticsWish): Observable<out LaunchConfigManagerAnalyticsEffect> {
      return when (action) {
        // Waits for the first true from initializeObservable and runs AnalystInjector when that
        // completes, then fetches segments and keeps only their names. For example, segments named
        // A and B give ConfigLoaded(["A", "B"]). Both steps are subscribed and observed on
        // mainScheduler. If initializeObservable completes without emitting true, firstOrError
        // signals an error and no segments are loaded.
        LaunchConfigManagerAnalyticsWish.Launch -> kodein.instance<ConfigHelper>()
          .initializeObservable
          .filter { it }
          .firstOrError()
          .ignoreElement()
          .doOnComplete(AnalystInjector(this))
          .subscribeOn(mainScheduler)
          .observeOn(mainScheduler)
          .andThen(
            kodein.instance<ConfigHelper>()
              .getUserSegments()
              .map { segments ->
                segments.map { it.name }
              }
              .map { LaunchConfigManagerAnalyticsEffect.ConfigLoaded(it) }
          )
      }
    }
  }

  // Replaces the whole state instead of merging, so a later ConfigLoaded overwrites earlier
  // segments.
  private class LaunchConfigReducer : (LaunchConfigManagerAnalyticsState, LaunchConfigManagerAnalyticsEffect) -> LaunchConfigManagerAnalyticsState {
    override fun invoke(state: LaunchConfigManagerAnalyticsState, effect: LaunchConfigManagerAnalyticsEffect): LaunchConfigManagerAnalyticsState {
      return when (effect) {
        is LaunchConfigManagerAnalyticsEffect.ConfigLoaded -> LaunchConfigManagerAnalyticsState(segments = effect.segments)
      }
    }
  }

  // Returns Idle news for every ConfigLoaded effect, whatever the wish or state.
  private class LaunchConfigActionMapper : (LaunchConfigManagerAnalyticsWish, LaunchConfigManagerAnalyticsEffect, LaunchConfigManagerAnalyticsState) -> LaunchConfigManagerAnalyticsNews {
    override fun invoke(action: LaunchConfigManagerAnalyticsWish, effect: LaunchConfigManagerAnalyticsEffect, state: LaunchConfigManagerAnalyticsState):
      LaunchConfigManagerAnalyticsNews {
      return when (effect) {
        is LaunchConfigManagerAnalyticsEffect.ConfigLoaded -> LaunchConfigManagerAnalyticsNews.Idle
      }
    }
  }
}
