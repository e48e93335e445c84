/*
 * Packs the sync state and the two scratch states into a list built by z.p.h.I from an array, with
 * the sync state first; BpmFeatureSync casts element 0 to SyncBpmState, so that first position
 * must stay.
 */
package app.bpm;

import java.util.List;

import player.reverse.ScratchState;
import app.player.feature.syncbpm.SyncBpmState;

import io.reactivex.functions.Function3;

import z.v.c.k;

public final class BpmStateCombiner implements Function3<SyncBpmState, ScratchState, ScratchState, List<Object>> {
   public static final BpmStateCombiner instance = new BpmStateCombiner();

   @Override // io.reactivex.functions.Function3
   public final List<Object> apply(SyncBpmState syncBpmState, ScratchState scratchStateA, ScratchState scratchStateB) {
      k.g(syncBpmState, "syncBpmState");
      k.g(scratchStateA, "scratchStateA");
      k.g(scratchStateB, "scratchStateB");
      return z.p.h.I(new Object[]{syncBpmState, scratchStateA, scratchStateB});
   }
}
