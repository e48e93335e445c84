/*
 * Extracts positionPercent from a RefreshPositionEvent as a one-item stream. Any other
 * TorvaToEvent throws NoWhenBranchMatchedException, so the upstream source must deliver only
 * refresh events.
 */
package app.loop;

import app.torvato.TorvaToEvent;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class UnwrapResult implements Function<TorvaToEvent, Observable<Float>> {
  public static final UnwrapResult INSTANCE = new UnwrapResult();

  @Override public final Observable<Float> apply(TorvaToEvent it) {
    if (!(it instanceof TorvaToEvent.RefreshPositionEvent)) {
      throw new NoWhenBranchMatchedException();
    }
    return Observable.just(((TorvaToEvent.RefreshPositionEvent) it).positionPercent);
  }
}
