/*
 * Ignores the incoming PlayNews and reads the feature's current loop state. For each loop type
 * whose loop has a start but no end, it emits one Exit action, in the map's iteration order.
 */
package app.loop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.player.play.PlayNews;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

public final class UnresolvedEntriesMapper implements Function<PlayNews, Observable<LoopAction.Exit>> {
  public final LoopFeature feature;

  public UnresolvedEntriesMapper(LoopFeature feature) {
    this.feature = feature;
  }

  @Override
  public final Observable<LoopAction.Exit> apply(PlayNews it) {
    LoopFeature loopFeature = this.feature;
    // The state is read on every call, so the exits match the loops at the moment the event
    // arrives. The cast requires getState to return a LoopState.
    Map<LoopType, Loop> loops = ((LoopState) loopFeature.getState()).loops;
    // Loops that have a start but no end yet
    LinkedHashMap<LoopType, Loop> unresolved = new LinkedHashMap<>();
    for (Map.Entry<LoopType, Loop> entry : loops.entrySet()) {
      if (entry.getValue().start != null && entry.getValue().end == null) {
        unresolved.put(entry.getKey(), entry.getValue());
      }
    }
    ArrayList<LoopAction.Exit> exits = new ArrayList<>(unresolved.size());
    for (Map.Entry<LoopType, Loop> entry : unresolved.entrySet()) {
      exits.add(new LoopAction.Exit(entry.getKey()));
    }
    // When no loop is unresolved, the list is empty and the observable completes without emitting
    // any item.
    return new ObservableFromIterable<>(exits);
  }
}
