/*
 * Maps a topic id from 1 to 6 to its practice track and returns that track's current completion
 * flag as a single value. ExitToDeckFlow uses it for each topic in its range.
 */
package app.academy.topics;

import app.practice.model.PracticeTrack;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TopicIdMapper implements Function {
    public final AcademyDependencies owner;

    public TopicIdMapper(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object it) {
        AcademyDependencies dependencies = this.owner;
        Integer topicId = (Integer) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        int id = topicId;
        PracticeTrack track;
        // The ids map in order: 1 to TrackA, 2 to TrackB, and so on up to 6 to TrackF. Any other
        // id throws IllegalArgumentException with "No topic with id N", which fails the calling
        // stream.
        switch (id) {
            case 1:
                track = PracticeTrack.TrackA.INSTANCE;
                break;
            case 2:
                track = PracticeTrack.TrackB.INSTANCE;
                break;
            case 3:
                track = PracticeTrack.TrackC.INSTANCE;
                break;
            case 4:
                track = PracticeTrack.TrackD.INSTANCE;
                break;
            case 5:
                track = PracticeTrack.TrackE.INSTANCE;
                break;
            case 6:
                track = PracticeTrack.TrackF.INSTANCE;
                break;
            default:
                throw new IllegalArgumentException(Intrinsics.stringPlus("No topic with id ", Integer.valueOf(id)));
        }
        // firstOrError takes only the first completion value. If the stream ends without a value,
        // the result is a NoSuchElementException error instead of a default.
        return dependencies.videoLessonAcademyRepository.observeCompleted(track).firstOrError();
    }
}
