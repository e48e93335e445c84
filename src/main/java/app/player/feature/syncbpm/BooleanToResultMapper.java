/*
 * Wraps a Boolean in SyncBpmWish.CanSyncWish with its primitive value; a null input fails at the
 * null check before it is unboxed.
 */
package app.player.feature.syncbpm;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanToResultMapper implements Function<Boolean, SyncBpmWish> {
    public static final BooleanToResultMapper INSTANCE = new BooleanToResultMapper();

    @Override
    public final SyncBpmWish apply(Boolean obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        return new SyncBpmWish.CanSyncWish(bool.booleanValue());
    }
}
