/*
 * Converts any error from a save stream into a loading-error effect carrying the throwable, so the
 * error can be delivered as an ordinary effect value.
 */
package app.drive.save;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TransferErrorMapper implements Function {
    public static final TransferErrorMapper INSTANCE = new TransferErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return new SaveDriveEffect.LoadingError(th);
    }
}
