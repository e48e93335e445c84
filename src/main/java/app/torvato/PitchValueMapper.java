/*
 * Turns an opened-file state into a SetBeatSize action that carries its beatgridBeatPercent boxed
 * as a Float, or null when the state has no bpmInfo.
 */
package app.torvato;

import app.player.event.OpenFileState;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class PitchValueMapper implements Function<OpenFileState, TorvaToAction> {
   public static final PitchValueMapper instance = new PitchValueMapper();

   @Override // io.reactivex.functions.Function
   public final TorvaToAction apply(OpenFileState it) {
      k.g(it, "it");
      OpenFileState.BpmInfo bpmInfo = it.bpmInfo;
      return new TorvaToAction.SetBeatSize(bpmInfo != null ? Float.valueOf(bpmInfo.beatgridBeatPercent) : null);
   }
}
