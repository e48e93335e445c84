/*
 * Maps each opened-file state to Observable BPM effects. The choice depends on the SyncBpmFeature
 * state read at the moment apply runs, not when the mapper was built.
 */
package app.bpm;

import app.player.event.OpenFileState;
import app.player.feature.syncbpm.SyncBpmFeature;
import app.player.feature.syncbpm.SyncBpmState;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Observable;

import z.v.c.k;

public final class BpmWishMapper implements Function<OpenFileState, Observable<BpmEffect>> {
   public final SyncBpmFeature syncBpmFeature;

   public BpmWishMapper(SyncBpmFeature syncBpmFeature) {
      this.syncBpmFeature = syncBpmFeature;
   }

   @Override
   public final Observable<BpmEffect> apply(OpenFileState it) {
      k.g(syncBpmFeature, "$syncBpmFeature");
      k.g(it, "it");
      Observable<BpmEffect> observable;
      // With a synced BPM only the original BPM is set, otherwise the BPM is changed as well
      if (((SyncBpmState) syncBpmFeature.getState()).syncBpm != null) {
         // The bpm value is null when the file has no bpmInfo, and that null is passed on
         // unchanged in the effect.
         observable = new ObservableJust<>(new BpmEffect.SetOriginalBpm(it.bpmInfo == null ? null : Float.valueOf(it.bpmInfo.bpm)));
         k.f(observable, "{\n            Observable.just(BpmWish.SetOriginalBpm(it.bpmInfo?.bpm))\n        }");
      } else {
         // fromArray emits in array order, so SetOriginalBpm always comes before ChangeBpm, and
         // both carry the same value; for example, bpm 124 gives SetOriginalBpm(124) followed by
         // ChangeBpm(124).
         observable = Observable.fromArray(new BpmEffect[]{new BpmEffect.SetOriginalBpm(it.bpmInfo == null ? null : Float.valueOf(it.bpmInfo.bpm)),
               new BpmEffect.ChangeBpm(it.bpmInfo == null ? null : Float.valueOf(it.bpmInfo.bpm))});
         k.f(observable,
               "{\n            Observable.just(\n                BpmWish.SetOriginalBpm(it.bpmInfo?.bpm),\n                BpmWish.ChangeBpm(it.bpmInfo?.bpm)\n            )\n        }");
      }
      return observable;
   }
}
