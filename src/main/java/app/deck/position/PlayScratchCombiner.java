package app.deck.position;

import player.reverse.ScratchState;

import app.player.play.PlayState;

import io.reactivex.functions.BiFunction;

import z.v.c.Intrinsics;

/**
 * Merges a PlayState and a ScratchState into one Boolean that is true while either playing or
 * isScratching is set. It is false only when both flags are false.
 */
public final class PlayScratchCombiner implements BiFunction {
    public static final PlayScratchCombiner INSTANCE = new PlayScratchCombiner();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        PlayState playState2 = (PlayState) obj;
        ScratchState scratchState2 = (ScratchState) obj2;
        Intrinsics.g(playState2, "playState");
        Intrinsics.g(scratchState2, "scratchState");
        return Boolean.valueOf(playState2.playing || scratchState2.isScratching);
    }
}
