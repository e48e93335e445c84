/*
 * Yields the same result as LoopAdvance: true when the position percent lies inside any loop of
 * the given state.
 */
package app.loop;

import io.reactivex.functions.BiFunction;

public final class LoopStepFloat implements BiFunction<Float, LoopState, Boolean> {
  public static final LoopStepFloat INSTANCE = new LoopStepFloat();

  @Override public final Boolean apply(Float currentPositionPercent, LoopState loopSate) {
    return Boolean.valueOf(loopSate.isPositionInAnyLoop(currentPositionPercent.floatValue()));
  }
}
