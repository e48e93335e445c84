/*
 * Decides, for each Start action, whether welcome login should be shown, using mvicore's
 * actor-reducer model. EffectsProcessor turns Start into a stream of effects derived from the
 * user-profile flag. Reducer maps each effect to a loading state. UiEventMapper turns the final
 * effect into a Show news item that carries the decision. The decision lives only in the news; the
 * state records only whether work is in flight.
 */
package app.sync.gate

import s.a.h.login.repository.LoginManager
import app.promo.config.UserProfileConfigHolder
import com.badoo.mvicore.feature.ActorReducerFeature
import app.auth.session.LoginManagerWrapper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class WelcomeLoginFeatureImpl(
    promoUserProfileRepository: UserProfileConfigHolder,
    loginManagerWrapper: LoginManagerWrapper,
    shownWelcomeLoginRepository: LoginManager,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<WelcomeLoginAction, WelcomeLoginEffect, WelcomeLoginState, WelcomeLoginNews>(
    initialState = WelcomeLoginState(),
    actor = EffectsProcessor(
        promoUserProfileRepository = promoUserProfileRepository,
        loginManagerWrapper = loginManagerWrapper,
        shownWelcomeLoginRepository = shownWelcomeLoginRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = Reducer(),
    newsPublisher = UiEventMapper()
), WelcomeLoginFeature {

    class EffectsProcessor(
        private val promoUserProfileRepository: UserProfileConfigHolder,
        @JvmField val loginManagerWrapper: LoginManagerWrapper,
        @JvmField val shownWelcomeLoginRepository: LoginManager,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : Function2<WelcomeLoginState, WelcomeLoginAction, Observable<out WelcomeLoginEffect>> {

        override fun invoke(
            state: WelcomeLoginState,
            action: WelcomeLoginAction
        ): Observable<out WelcomeLoginEffect> = when (action) {
            // Reads the profile flag, lets EnabledSyncMapper turn it into another Boolean, then
            // lets ShouldShowMapper turn that into an effect. Any error becomes Success(false).
            // Loading is prepended after that, so subscribers always see Loading followed by
            // exactly one Success. Work runs on ioScheduler and effects arrive on mainScheduler.
            WelcomeLoginAction.Start -> promoUserProfileRepository.userProfileEnabled
                .flatMap(EnabledSyncMapper(this) as io.reactivex.functions.Function<Boolean, Single<Boolean>>)
                .map(ShouldShowMapper.INSTANCE as io.reactivex.functions.Function<Boolean, WelcomeLoginEffect>)
                .onErrorReturnItem(WelcomeLoginEffect.Success(false))
                .toObservable()
                .startWith(WelcomeLoginEffect.Loading)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    private class Reducer : Function2<WelcomeLoginState, WelcomeLoginEffect, WelcomeLoginState> {
        override fun invoke(
            state: WelcomeLoginState,
            effect: WelcomeLoginEffect
        ): WelcomeLoginState = when (effect) {
            // Each effect builds a fresh state and ignores the old one: Loading and then
            // Success(true) give loading=true and then loading=false.
            WelcomeLoginEffect.Loading -> WelcomeLoginState(loading = true)
            is WelcomeLoginEffect.Success -> WelcomeLoginState(loading = false)
        }
    }

    private class UiEventMapper : Function3<WelcomeLoginAction, WelcomeLoginEffect, WelcomeLoginState, WelcomeLoginNews?> {
        override fun invoke(
            action: WelcomeLoginAction,
            effect: WelcomeLoginEffect,
            state: WelcomeLoginState
        ): WelcomeLoginNews? = when (effect) {
            // Null means no news, so only Success reaches the UI.
            WelcomeLoginEffect.Loading -> null
            is WelcomeLoginEffect.Success -> WelcomeLoginNews.Show(effect.shouldShow)
        }
    }
}
