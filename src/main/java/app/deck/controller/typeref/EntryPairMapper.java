/*
 * Turns each emitted CueState into a Pair of the fixed map entry's key and that state, so cue
 * updates stay tagged with their entry.
 */
package app.deck.controller.typeref;

import java.util.Map;

import app.dj.cue.CueState;
import z.v.c.Intrinsics;

public final class EntryPairMapper implements io.reactivex.functions.Function {
    public final Map.Entry entry;

    public EntryPairMapper(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = this.entry;
        CueState cueState = (CueState) obj;
        Intrinsics.g(entry, "$entry");
        Intrinsics.g(cueState, "it");
        // The key is read from the entry on each emission, and the entry is captured once at
        // construction.
        return new kotlin.Pair<>(entry.getKey(), cueState);
    }
}
