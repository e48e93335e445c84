/*
 * Defers reading playerService.getAudio() until call() runs, returning what the service holds at
 * that moment rather than at construction.
 */
package app.player.flow;

import app.audio2.DeckController;

import com.dradario.djit.services.player.PlayerService;

import java.util.concurrent.Callable;

public final class PlayerStateCallable implements Callable {

    public final PlayerService playerService;

    public PlayerStateCallable(PlayerService playerService) {
        this.playerService = playerService;
    }

    @Override
    public final Object call() {
        PlayerService playerService = this.playerService;
        z.v.c.k.g(playerService, "this$0");
        return playerService.getAudio();
    }
}
