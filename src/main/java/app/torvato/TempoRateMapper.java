/*
 * On each Long tick, reads a tempo rate for the actor's djPlayer from its audio object and wraps
 * it in a RefreshPosition effect; the tick value itself is never used.
 */
package app.torvato;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class TempoRateMapper implements Function<Long, TorvaToEffect> {
   public final TorvaToState $state;
   public final TorvaToFeatureImpl.TorvaToActor this$0;

   public TempoRateMapper(TorvaToState torvaToState, TorvaToFeatureImpl.TorvaToActor torvaToActor) {
      this.$state = torvaToState;
      this.this$0 = torvaToActor;
   }

   @Override // io.reactivex.functions.Function
   public final TorvaToEffect apply(Long it) {
      TorvaToState torvaToState = this.$state;
      TorvaToFeatureImpl.TorvaToActor torvaToActor = this.this$0;
      k.g(torvaToState, "$state");
      k.g(torvaToActor, "this$0");
      k.g(it, "it");
      // syncMode is read from the TorvaToState given to the constructor on every tick: true
      // selects getSyncedTempoRate, false selects getTempoRate.
      float pos = torvaToState.syncMode ? torvaToActor.audio.getSyncedTempoRate(torvaToActor.djPlayer)
            : torvaToActor.audio.getTempoRate(torvaToActor.djPlayer);

      return new TorvaToEffect.RefreshPosition(pos);
   }
}
