/*
 * Tracks the stored Tidal access token as state and handles logout. a_2 is given an empty
 * TidalAccessTokenState, InitialWishProvider, the actor and the reducer. By their signatures, the
 * actor maps state and a wish to an effect stream, and the reducer maps state and an effect to the
 * next state. Session access runs on ioScheduler, and results are observed on mainScheduler.
 */
package app.account.reset

import app.tidal.playback.PlaybackFeature
import app.tidal.playback.PlaybackAction
import app.tidal.local.TidalSession
import s.f.a.j.a_2
import x.a.e0.e.e.a0_2
import x.a.e0.e.e.j0
import x.a.q
import x.a.v_2

class TidalAccessTokenFeature(
    tidalLocalRepository: TidalSession,
    mainScheduler: v_2,
    ioScheduler: v_2,
    tidalPlaybackFeature: PlaybackFeature,
) : a_2<TidalAccessTokenWish, TidalAccessTokenEffect, TidalAccessTokenState, Nothing>(
    TidalAccessTokenState(),
    InitialWishProvider,
    TidalAccessTokenActor(tidalLocalRepository, mainScheduler, ioScheduler, tidalPlaybackFeature),
    TidalAccessTokenReducer()
), TidalAccessTokenDependencies {

    // Checks the stored tokens as soon as the feature starts.
    object InitialWishProvider : () -> io.reactivex.Observable<TidalAccessTokenWish> {
        override fun invoke(): q<TidalAccessTokenWish> = j0(TidalAccessTokenWish.IsLogged)
    }

    class TidalAccessTokenReducer : (TidalAccessTokenState, TidalAccessTokenEffect) -> TidalAccessTokenState {
        /**
         * Success replaces the whole state with its token, so an empty string overwrites any
         * earlier token; Error leaves the state as it was.
         */
        override fun invoke(state: TidalAccessTokenState, effect: TidalAccessTokenEffect): TidalAccessTokenState =
            when (effect) {
                is TidalAccessTokenEffect.Success -> TidalAccessTokenState(effect.token)
                TidalAccessTokenEffect.Error -> state
            }
    }

    class TidalAccessTokenActor(
        @JvmField val tidalLocalRepository: TidalSession,
        private val mainScheduler: v_2,
        private val ioScheduler: v_2,
        @JvmField val tidalPlaybackFeature: PlaybackFeature,
    ) : (TidalAccessTokenState, TidalAccessTokenWish) -> io.reactivex.Observable<out TidalAccessTokenEffect> {
        override fun invoke(state: TidalAccessTokenState, action: TidalAccessTokenWish): q<out TidalAccessTokenEffect> =
            when (action) {
                TidalAccessTokenWish.IsLogged -> {
                    a0_2 {
                        // Both tokens are read in one block, so the map below receives them
                        // together as a pair.
                        val accessToken = tidalLocalRepository.getAccessToken()
                        val refreshToken = tidalLocalRepository.getRefreshToken()
                        accessToken to refreshToken
                    }
                        .map<TidalAccessTokenEffect> { (accessToken, refreshToken) ->
                            // Without a refresh token the session counts as logged out.
                            if (refreshToken == null) {
                                // Any stored access token is dropped here, and the state becomes
                                // an empty string rather than null.
                                TidalAccessTokenEffect.Success("")
                            } else {
                                // accessToken can still be null if only a refresh token is stored,
                                // and that null goes into the state unchanged.
                                TidalAccessTokenEffect.Success(accessToken)
                            }
                        }
                        .onErrorReturnItem(TidalAccessTokenEffect.Error)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
                // Tokens are cleared first, then the playback cache. This chain has no
                // onErrorReturnItem, so a failure here is not turned into Error.
                TidalAccessTokenWish.Logout -> {
                    a0_2 {
                        tidalLocalRepository.clearTidalTokens()
                        tidalPlaybackFeature.accept(PlaybackAction.ClearCache)
                    }
                        .map { TidalAccessTokenEffect.Success("") }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                }
            }
    }
}
