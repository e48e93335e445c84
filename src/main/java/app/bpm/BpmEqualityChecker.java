/*
 * Compares two OpenFileState values by BPM alone: each side becomes null when its bpmInfo is null,
 * and otherwise its bpm boxed as a Float; both values are passed to k.b, whose result is returned.
 */
package app.bpm;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiPredicate;

import z.v.c.k;

public final class BpmEqualityChecker implements BiPredicate<OpenFileState, OpenFileState> {
   public static final BpmEqualityChecker instance = new BpmEqualityChecker();

   @Override // io.reactivex.functions.BiPredicate
   public final boolean test(OpenFileState old, OpenFileState newState) {
      k.g(old, "old");
      k.g(newState, "new");
      Float _old = old.bpmInfo == null ? null : Float.valueOf(old.bpmInfo.bpm);
      Float _new = newState.bpmInfo == null ? null : Float.valueOf(newState.bpmInfo.bpm);
      return k.b(_old, _new);
   }
}
