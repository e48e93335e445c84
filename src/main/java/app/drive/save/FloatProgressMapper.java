/*
 * Wraps each progress value from a save stream in a loading-progress effect. The shared instance
 * holds no state, so it is reused for every mapping.
 */
package app.drive.save;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FloatProgressMapper implements Function {
    public static final FloatProgressMapper INSTANCE = new FloatProgressMapper();

    @Override
    public final Object apply(Object obj) {
        Float f = (Float) obj;
        Intrinsics.checkNotNullParameter(f, "it");
        return new SaveDriveEffect.LoadingProgress(f);
    }
}
