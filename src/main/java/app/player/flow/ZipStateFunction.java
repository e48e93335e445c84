/*
 * Pairs the latest active-player state with the notification visibility state in a kotlin Pair.
 * The order matters, because ActivePlayerMapper casts getFirst to StateWithActivePlayer and
 * getSecond to ShowNotificationPlayerState.
 */
package app.player.flow;

import app.notification.state.ShowNotificationPlayerState;

public final class ZipStateFunction implements io.reactivex.functions.BiFunction<StateWithActivePlayer, ShowNotificationPlayerState, kotlin.Pair<StateWithActivePlayer, ShowNotificationPlayerState>> {

    public static final ZipStateFunction INSTANCE = new ZipStateFunction();

    @Override
    public final kotlin.Pair<StateWithActivePlayer, ShowNotificationPlayerState> apply(StateWithActivePlayer state, ShowNotificationPlayerState showNotificationPlayerState) {
        StateWithActivePlayer activePlayer = (StateWithActivePlayer) state;
        ShowNotificationPlayerState showPlayerState = (ShowNotificationPlayerState) showNotificationPlayerState;
        z.v.c.k.g(activePlayer, "activePlayer");
        z.v.c.k.g(showPlayerState, "showPlayerState");
        return new kotlin.Pair<>(activePlayer, showPlayerState);
    }
}
