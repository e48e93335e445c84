/*
 * Wraps each Boolean, unchanged, in a CanLoop action.
 */
package app.loop;

import io.reactivex.functions.Function;

public final class BoolToFlagAction implements Function<Boolean, LoopAction> {
  public static final BoolToFlagAction INSTANCE = new BoolToFlagAction();

  @Override public final LoopAction apply(Boolean it) {
    return new LoopAction.CanLoop(it);
  }
}
