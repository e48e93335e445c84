/*
 * Though declared as a Function, this acts as a test: it returns true exactly when the opened-file
 * state has a non-null bpmInfo.
 */
package app.torvato;

import app.player.event.OpenFileState;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class HasBpmPredicate implements Function<OpenFileState, Boolean> {
   public static final HasBpmPredicate instance = new HasBpmPredicate();

   @Override
   public final Boolean apply(OpenFileState it) {
      k.g(it, "it");
      return it.bpmInfo != null;
   }
}
