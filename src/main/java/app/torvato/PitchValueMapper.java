package app.torvato;

import app.player.event.OpenFileState;

import x.a.d0.m;

import z.v.c.k;

public final class PitchValueMapper implements m<OpenFileState, TorvaToAction> {
   public static final PitchValueMapper instance = new PitchValueMapper();

   @Override // x.a.d0.m
   public final TorvaToAction apply(OpenFileState it) {
      k.g(it, "it");
      OpenFileState.BpmInfo bpmInfo = it.bpmInfo;
      // Without bpm info the action carries null instead of a beat size.
      return new TorvaToAction.SetBeatSizeAction(bpmInfo != null ? Float.valueOf(bpmInfo.beatgridBeatPercent) : null);
   }
}
