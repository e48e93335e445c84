/*
 * Pushes a BPM change into two BPM features, taking its input from a list of states whose first
 * element must be a SyncBpmState. When that state has a syncBpm, both features get that value;
 * otherwise each feature is told to change to its own currentBpm. The function returns an empty
 * Observable, so it emits nothing downstream.
 */
package app.bpm;

import java.util.List;

import app.player.feature.syncbpm.SyncBpmState;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import kotlin.Unit;
import z.v.c.k;

public final class BpmFeatureSync implements Function<List<?>, Observable<Unit>> {
   public final BpmFeature bpmFeatureA;
   public final BpmFeature bpmFeatureB;

   public BpmFeatureSync(BpmFeature bpmFeatureA, BpmFeature bpmFeatureB) {
      this.bpmFeatureA = bpmFeatureA;
      this.bpmFeatureB = bpmFeatureB;
   }

   @Override
   public final Observable<Unit> apply(List<?> $states) throws Exception {
      k.g(bpmFeatureA, "$bpmFeatureA");
      k.g(bpmFeatureB, "$bpmFeatureB");
      k.g($states, "states");
      // Only element 0 is read: an empty list throws IndexOutOfBoundsException, and a first
      // element that is not a SyncBpmState throws ClassCastException.
      SyncBpmState state = (SyncBpmState) $states.get(0);
      Float syncBpm = state.syncBpm;

      if (syncBpm != null) {
         bpmFeatureA.accept(new BpmEffect.ChangeBpm(syncBpm));
         bpmFeatureB.accept(new BpmEffect.ChangeBpm(state.syncBpm));
      } else {
         // Without a sync value the two features are not aligned; for example, A at 120 and B at
         // 128 are re-sent 120 and 128.
         bpmFeatureA.accept(new BpmEffect.ChangeBpm(((BpmState) bpmFeatureA.getState()).currentBpm));
         bpmFeatureB.accept(new BpmEffect.ChangeBpm(((BpmState) bpmFeatureB.getState()).currentBpm));
      }

      return io.reactivex.Observable.empty();
   }
}
