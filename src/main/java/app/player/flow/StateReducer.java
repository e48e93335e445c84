/*
 * Folds each new ActivePlayerState into the previous StateWithActivePlayer, copying titles and
 * playing flags and choosing the active deck. A deck playing alone wins. When both play, a deck
 * that has just started wins. When neither plays, the titles and the previous flags decide.
 */
package app.player.flow;

import app.track.model2.MixerSource;

public final class StateReducer implements io.reactivex.functions.BiFunction<StateWithActivePlayer, ActivePlayerStateSource.ActivePlayerState, StateWithActivePlayer> {

    public static final StateReducer INSTANCE = new StateReducer();

    @Override
    public final StateWithActivePlayer apply(StateWithActivePlayer state, ActivePlayerStateSource.ActivePlayerState activePlayerState) {
        MixerSource.ControllerSource controllerSource;
        StateWithActivePlayer prevState = (StateWithActivePlayer) state;
        ActivePlayerStateSource.ActivePlayerState newState = (ActivePlayerStateSource.ActivePlayerState) activePlayerState;
        z.v.c.k.g(prevState, "prevState");
        z.v.c.k.g(newState, "newState");
        boolean playingA = newState.playingA;
        boolean playingB = newState.playingB;
        // Example with neither deck playing: if both titles are set, it picks A if A played
        // before, else B if B did, else A. With one title, that deck wins. With no titles, the
        // previous active player is kept.
        if (!playingA || !playingB) {
            controllerSource = playingA ? MixerSource.ControllerSource.ControllerA.INSTANCE
                    : playingB ? MixerSource.ControllerSource.ControllerB.INSTANCE
                    : newState.titleA != null && newState.titleB != null
                            ? prevState.playingA ? MixerSource.ControllerSource.ControllerA.INSTANCE
                                    : prevState.playingB ? MixerSource.ControllerSource.ControllerB.INSTANCE
                                    : MixerSource.ControllerSource.ControllerA.INSTANCE
                    : newState.titleA != null ? MixerSource.ControllerSource.ControllerA.INSTANCE
                    : newState.titleB != null ? MixerSource.ControllerSource.ControllerB.INSTANCE
                    : prevState.activePlayer;
        } else if (!prevState.playingA) {
            // Both decks now play but A did not before, so A has just started and becomes active.
            controllerSource = MixerSource.ControllerSource.ControllerA.INSTANCE;
        } else {
            // B has just started, so B becomes active; if both were already playing, the previous choice stays.
            controllerSource = !prevState.playingB ? MixerSource.ControllerSource.ControllerB.INSTANCE : prevState.activePlayer;
        }
        return new StateWithActivePlayer(newState.titleA, newState.titleB, playingA, playingB, controllerSource);
    }
}
