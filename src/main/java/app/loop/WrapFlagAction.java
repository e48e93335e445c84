/*
 * Wraps each Boolean, unchanged, in a SetInLoop action that sets the in-loop flag.
 */
package app.loop;

import io.reactivex.functions.Function;

public final class WrapFlagAction implements Function<Boolean, LoopAction> {
  public static final WrapFlagAction INSTANCE = new WrapFlagAction();

  @Override public final LoopAction apply(Boolean it) {
    return new LoopAction.SetInLoop(it);
  }
}
