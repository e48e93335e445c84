/*
 * Turns a set-position outcome into a stream of positions. A completed PositionSetOutcome emits
 * nothing, and a PrePositionSetOutcome emits its positionPercent as a single item.
 */
package app.loop;

import player.feature.actions.SetPlayPositionOutcome;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import kotlin.NoWhenBranchMatchedException;

public final class MapStateToStream implements Function<SetPlayPositionOutcome, Observable<?>> {
  public static final MapStateToStream INSTANCE = new MapStateToStream();

  @Override public final Observable<?> apply(SetPlayPositionOutcome it) {
    Observable<?> positions;
    // PositionSetOutcome is matched by equality with its INSTANCE singleton rather than by type.
    if (it.equals(SetPlayPositionOutcome.PositionSetOutcome.INSTANCE)) {
      positions = ObservableEmpty.INSTANCE;
    } else if (it instanceof SetPlayPositionOutcome.PrePositionSetOutcome) {
      positions = Observable.just(((SetPlayPositionOutcome.PrePositionSetOutcome) it).positionPercent);
    } else {
      // Any other outcome type throws Kotlin's NoWhenBranchMatchedException instead of being
      // dropped silently.
      throw new NoWhenBranchMatchedException();
    }
    return positions;
  }
}
