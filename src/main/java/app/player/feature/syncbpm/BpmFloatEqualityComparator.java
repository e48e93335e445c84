/*
 * Treats two OpenFileState values as equal when their BPM readings match, and a missing bpmInfo
 * counts as null. Two missing readings are equal, while one missing and one present are not.
 */
package app.player.feature.syncbpm;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class BpmFloatEqualityComparator implements BiPredicate<OpenFileState, OpenFileState> {
    public static final BpmFloatEqualityComparator INSTANCE = new BpmFloatEqualityComparator();

    @Override
    public final boolean test(OpenFileState obj, OpenFileState obj2) {
        OpenFileState openFileState3 = (OpenFileState) obj;
        OpenFileState openFileState4 = (OpenFileState) obj2;
        Intrinsics.checkNotNullParameter(openFileState3, "old");
        Intrinsics.checkNotNullParameter(openFileState4, "new");
        OpenFileState.BpmInfo bpmInfo = openFileState3.bpmInfo;
        Float valueOf = bpmInfo == null ? null : Float.valueOf(bpmInfo.bpm);
        OpenFileState.BpmInfo bpmInfo2 = openFileState4.bpmInfo;
        // The values are compared as boxed Float with equals. As a result NaN equals NaN, and 0.0f
        // differs from -0.0f.
        return Intrinsics.areEqual(valueOf, bpmInfo2 != null ? Float.valueOf(bpmInfo2.bpm) : null);
    }
}
