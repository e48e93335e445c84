package app.torvato;

import app.player.syncstreams.SyncBeatState;

import x.a.d0.m;

import z.v.c.k;

public final class ValueExtractor implements m<SyncBeatState, Boolean> {
   public static final ValueExtractor instance = new ValueExtractor();

   @Override // x.a.d0.m
   public final Boolean apply(SyncBeatState it) {
      k.g(it, "it");
      // Only isSynced is passed on; the rest of SyncBeatState is dropped.
      return it.isSynced;
   }
}
