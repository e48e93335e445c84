/*
 * A Callable that calls resetAcademyPlayers on the reducer's audio object and returns Unit, so the
 * reset happens only when call runs and not when the task is built.
 */
package app.audio.player;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.k;

public final class ReleaseTask implements Callable<Unit> {
    public final PlayerStore.PlayerReducer reducer;

    public ReleaseTask(PlayerStore.PlayerReducer playerStore$PlayerReducer) {
        this.reducer = playerStore$PlayerReducer;
    }

    @Override
    public final Unit call() {
        PlayerStore.PlayerReducer playerStore$PlayerReducer = this.reducer;
        k.g(playerStore$PlayerReducer, "this$0");
        playerStore$PlayerReducer.audio.resetAcademyPlayers();
        return Unit.INSTANCE;
    }
}
