/*
 * Reacts to a watched flag for a lesson topic. When the flag is false it marks the actor's topic
 * completed in the repository, and when it is true it writes nothing. Either way it returns Unit
 * so the stream keeps going, and a null flag throws before any write.
 */
package academy.lesson.markwatched;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnwatchedHandler implements Function<Boolean, Unit> {
    public final MarkVideoLessonWatchedFeatureImpl.MarkWatchedActor actor;

    public UnwatchedHandler(MarkVideoLessonWatchedFeatureImpl.MarkWatchedActor markWatchedActor) {
        this.actor = markWatchedActor;
    }

    @Override
    public final Unit apply(Boolean bool) {
        MarkVideoLessonWatchedFeatureImpl.MarkWatchedActor markWatchedActor = this.actor;
        Intrinsics.checkNotNullParameter(markWatchedActor, "this$0");
        Intrinsics.checkNotNullParameter(bool, "isWatched");
        if (!bool) {
            markWatchedActor.repository.markCompleted(markWatchedActor.topicId);
        }
        return Unit.INSTANCE;
    }
}
