/*
 * Reports whether an opened file has BPM info, returning true exactly when bpmInfo is non-null.
 */
package app.loop;

import app.player.event.OpenFileState;
import io.reactivex.functions.Function;

public final class HasDataFilter implements Function<OpenFileState, Boolean> {
  public static final HasDataFilter INSTANCE = new HasDataFilter();

  @Override public final Boolean apply(OpenFileState it) {
    return it.bpmInfo != null;
  }
}
