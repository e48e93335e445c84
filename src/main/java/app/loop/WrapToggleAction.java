/*
 * Wraps each Boolean, unchanged, in a SetInLoop action, exactly as WrapFlagAction does.
 */
package app.loop;

import io.reactivex.functions.Function;

public final class WrapToggleAction implements Function<Boolean, LoopAction> {
  public static final WrapToggleAction INSTANCE = new WrapToggleAction();

  @Override public final LoopAction apply(Boolean it) {
    return new LoopAction.SetInLoop(it);
  }
}
