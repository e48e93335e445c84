/*
 * Toggles both decks on each player action, using the presenter's current state and its active
 * flag. If the active deck is playing, it sends false to that deck's feature, and to the other
 * deck's feature when that one plays, and records in presenter.active whether the other deck was
 * playing. Otherwise it sends true to the active deck, and to the other deck when active is set.
 */
package app.player.flow;

import playbutton.PlayButtonFeature;
import playbutton.PlayButtonState;
import app.track.model2.MixerSource;
import app.util2.Helpers;

public final class PlayerStateConsumer implements io.reactivex.functions.Consumer {

    public final PlayerPresenter presenter;

    public PlayerStateConsumer(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlayerPresenter presenter = this.presenter;
        PlayerAction action = (PlayerAction) obj;
        z.v.c.k.g(presenter, "this$0");
        StateWithActivePlayer state = presenter.activeStateSubject.getValue();
        // With no value in activeStateSubject yet, the action does nothing.
        if (state != null) {
            MixerSource.ControllerSource player = state.activePlayer;
            z.v.c.k.g(player, "<this>");
            // Feature of the deck that is not the active one
            PlayButtonFeature context2 = presenter.playButtonFeatureFor(player instanceof MixerSource.ControllerSource.ControllerA
                    ? MixerSource.ControllerSource.ControllerB.INSTANCE
                    : MixerSource.ControllerSource.ControllerA.INSTANCE);
            PlayButtonFeature context3 = presenter.playButtonFeatureFor(state.activePlayer);
            boolean wasPlaying = true;
            if (state.isPlayingFor(state.activePlayer)) {
                if (((PlayButtonState) context2.getState()).playing) {
                    Helpers.acceptFlag(false, context2);
                } else {
                    wasPlaying = false;
                }
                Helpers.acceptFlag(false, context3);
                // Example: A active and both decks playing sets active to true, so the next action
                // also sends true to B; with only A playing, active becomes false.
                presenter.active = wasPlaying;
            } else {
                if (presenter.active) {
                    Helpers.acceptFlag(true, context2);
                }
                Helpers.acceptFlag(true, context3);
            }
        }
    }
}
