/*
 * Maps a lesson's watched flag to a Success effect carrying the same boolean, using one shared
 * stateless instance; a null flag throws before any effect is built.
 */
package academy.lesson.watched;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanToStateMapper implements Function<Boolean, GetVideoLessonIsWatchedEffect.Success> {
    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper();

    @Override
    public final GetVideoLessonIsWatchedEffect.Success apply(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        return new GetVideoLessonIsWatchedEffect.Success(bool.booleanValue());
    }
}
