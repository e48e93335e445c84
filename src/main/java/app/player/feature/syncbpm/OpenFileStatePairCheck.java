/*
 * Returns true only when both OpenFileState values carry bpmInfo. The BPM numbers themselves are
 * never compared, so a state with bpmInfo paired with a state without it gives false.
 */
package app.player.feature.syncbpm;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFileStatePairCheck implements BiFunction<OpenFileState, OpenFileState, Boolean> {
    public static final OpenFileStatePairCheck INSTANCE = new OpenFileStatePairCheck();

    @Override
    public final Boolean apply(OpenFileState obj, OpenFileState obj2) {
        boolean bothHaveBpm;
        OpenFileState openFileState = (OpenFileState) obj;
        OpenFileState openFileState2 = (OpenFileState) obj2;
        Intrinsics.checkNotNullParameter(openFileState, "openFileStateA");
        Intrinsics.checkNotNullParameter(openFileState2, "openFileStateB");
        if (openFileState.bpmInfo == null || openFileState2.bpmInfo == null) {
            bothHaveBpm = false;
        } else {
            bothHaveBpm = true;
        }
        return Boolean.valueOf(bothHaveBpm);
    }
}
