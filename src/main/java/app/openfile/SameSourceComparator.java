/*
 * Treats two open-file states as the same when their trackInfo values are equal by equals, or when
 * both are null. Every other field is ignored.
 */
package app.openfile;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class SameSourceComparator implements BiPredicate {

    public static final SameSourceComparator INSTANCE = new SameSourceComparator();

    @Override
    public final boolean test(Object o, Object o2) {
        OpenFileState old2 = (OpenFileState) o;
        OpenFileState new2 = (OpenFileState) o2;

        return Intrinsics.areEqual(old2.trackInfo, new2.trackInfo);
    }
}
