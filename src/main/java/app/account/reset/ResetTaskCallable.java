/*
 * Each time call() runs, it clears the stored tokens, then asks the playback feature to clear its
 * cache, and returns Unit so the work can run inside a Callable-based reactive stream.
 */
package app.account.reset;

import java.util.concurrent.Callable;

import app.tidal.playback.PlaybackAction;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ResetTaskCallable implements Callable<Unit> {
    public final TidalAccessTokenFeature.TidalAccessTokenActor owner;

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        TidalAccessTokenFeature.TidalAccessTokenActor tidalAccessTokenActor = this.owner;
        Intrinsics.g(tidalAccessTokenActor, "");
        tidalAccessTokenActor.tidalLocalRepository.clearTidalTokens();
        // Runs only after the tokens are cleared; if clearTidalTokens throws, the cache is never
        // cleared and the exception leaves call().
        tidalAccessTokenActor.tidalPlaybackFeature.accept(PlaybackAction.ClearCache.INSTANCE);
        return Unit.INSTANCE;
    }

    public ResetTaskCallable(TidalAccessTokenFeature.TidalAccessTokenActor tidalAccessTokenActor) {
        this.owner = tidalAccessTokenActor;
    }
}
