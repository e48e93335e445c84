/*
 * Turns a pair of active-player state and notification visibility into a stream of at most one
 * PlayerViewModel. It takes the title of whichever deck, A or B, is active, and emits a model with
 * that player, its playing flag, the title and the show flag; with no title it emits nothing.
 */
package app.player.flow;

import app.notification.state.ShowNotificationPlayerState;
import app.track.model2.MixerSource;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class ActivePlayerMapper implements io.reactivex.functions.Function<kotlin.Pair<StateWithActivePlayer, ShowNotificationPlayerState>, io.reactivex.Observable<PlayerViewModel>> {

    public static final ActivePlayerMapper INSTANCE = new ActivePlayerMapper();

    @Override
    public final io.reactivex.Observable<PlayerViewModel> apply(kotlin.Pair<StateWithActivePlayer, ShowNotificationPlayerState> pair) {
        kotlin.Pair dstr$activePlayer$shouldShowPlayerState = (kotlin.Pair) pair;
        z.v.c.k.g(dstr$activePlayer$shouldShowPlayerState, "$dstr$activePlayer$shouldShowPlayerState");
        StateWithActivePlayer activePlayerState = (StateWithActivePlayer) dstr$activePlayer$shouldShowPlayerState.getFirst();
        ShowNotificationPlayerState showPlayerState = (ShowNotificationPlayerState) dstr$activePlayer$shouldShowPlayerState.getSecond();
        MixerSource.ControllerSource player = activePlayerState.activePlayer;
        z.v.c.k.g(player, "player");
        String title;
        if (z.v.c.k.c(player, MixerSource.ControllerSource.ControllerA.INSTANCE)) {
            title = activePlayerState.titleA;
        } else {
            // Only ControllerA and ControllerB are handled; any other ControllerSource throws
            // NoWhenBranchMatchedException.
            if (!z.v.c.k.c(player, MixerSource.ControllerSource.ControllerB.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            title = activePlayerState.titleB;
        }
        io.reactivex.Observable<PlayerViewModel> qVar = null;
        if (title != null) {
            PlayerViewModel data = new PlayerViewModel(activePlayerState.activePlayer, activePlayerState.isPlayingFor(activePlayerState.activePlayer), title, showPlayerState.show);
            qVar = new ObservableJust<>(data);
        }
        // A null title yields Observable.empty(). For example, deck A active with titleA null
        // produces no emission, so downstream receives no model for that state.
        return qVar == null ? io.reactivex.Observable.<PlayerViewModel>empty() : qVar;
    }
}
