/*
 * Tags each emitted CueState with the key of the captured map entry, producing the Pair(key,
 * CueState) shape that CueStateMapper reads.
 */
package app.cues2;

import app.dj.cue.CueState;

import java.util.Map;

public final class EntryPairMapper implements io.reactivex.functions.Function {
    public final Map.Entry entry;

    public EntryPairMapper(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = this.entry;
        CueState cueState = (CueState) obj;
        return new kotlin.Pair<>(entry.getKey(), cueState);
    }
}
