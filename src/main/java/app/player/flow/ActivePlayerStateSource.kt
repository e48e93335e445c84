/*
 * Exposes one combined deck state as an io.reactivex.ObservableSource of StateWithActivePlayer.
 * The init block merges the open-file and play-button sources of decks A and B through
 * CombineStatesFunction. It then runs those combined values, together with an initial state,
 * through StateReducer in r0 and stores the resulting chain in states. distinctUntilChanged is
 * applied both before and after the reducer step. Subscribers attach only through subscribe, which
 * hands them to that single chain.
 */
package app.player.flow

import app.player.event.PlayerEventSource
import playbutton.PlayButtonFeature
import app.track.model2.MixerSource
import x.a.e0.e.e.r0
import x.a.q
import x.a.t_2
import x.a.u_2

class ActivePlayerStateSource(
    private val openFileFeatureA: PlayerEventSource,
    private val openFileFeatureB: PlayerEventSource,
    private val playButtonFeatureA: PlayButtonFeature,
    private val playButtonFeatureB: PlayButtonFeature
) : io.reactivex.ObservableSource<StateWithActivePlayer> {
    /**
     * Titles and playing flags for both decks, the same fields as StateWithActivePlayer without
     * its activePlayer field.
     */
    data class ActivePlayerState(
        @JvmField val titleA: String?,
        @JvmField val titleB: String?,
        @JvmField val playingA: Boolean,
        @JvmField val playingB: Boolean
    )

    /**
     * Built once in init, so every subscriber attaches to this same chain.
     */
    private val states: q<StateWithActivePlayer>

    init {
        val combinedState = q.combineLatest(
            /*===================                  States                  ==================*/
            // ======= INPUTS =======
            // 1) open file features
            q.wrap(openFileFeatureA),
            q.wrap(openFileFeatureB),
            // 2) play button features
            q.wrap(playButtonFeatureA),
            q.wrap(playButtonFeatureB),
            // ======= REDUCER =======
            CombineStatesFunction.INSTANCE
        ).distinctUntilChanged()

        // ======= ON INIT =======
        // No titles, nothing playing, Controller A active
        val initialState = StateWithActivePlayer(
            titleA = null,
            titleB = null,
            playingA = false,
            playingB = false,
            activePlayer = MixerSource.ControllerSource.ControllerA
        )
        // ======= REDUCER =======
        val reducer = StateReducer.INSTANCE

        /*===================             Bind States                  ==================*/
        // Scan the combined states, seeded with the initial state
        states = r0(combinedState, x.a.e0.b.a_2.justCallable(initialState), reducer)
            .distinctUntilChanged()
    }

    override fun subscribe(p0: u_2<in StateWithActivePlayer>) {
        states.subscribe(p0)
    }
}
