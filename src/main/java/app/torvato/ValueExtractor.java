/*
 * Maps each SyncBeatState to the Boolean returned by its getSyncBpm, so a stream of beat states
 * becomes a stream of those flags.
 */
package app.torvato;

import app.player.syncstreams.SyncBeatState;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ValueExtractor implements Function<SyncBeatState, Boolean> {
   public static final ValueExtractor instance = new ValueExtractor();

   @Override // io.reactivex.functions.Function
   public final Boolean apply(SyncBeatState it) {
      k.g(it, "it");
      return it.getSyncBpm();
   }
}
