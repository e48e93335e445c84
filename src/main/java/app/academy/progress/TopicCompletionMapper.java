/*
 * Maps a completed-practice count to a Boolean for a numeric topic id fixed at construction. Two
 * lookups chain here: the number becomes a track object, and the track becomes its session
 * singleton. The result is whether that session's step count equals the count. Each lookup throws
 * on a value it does not know.
 */
package app.academy.progress;

import app.practice.model.PracticeSession;
import app.practice.model.PracticeStateExam;
import app.practice.model.PracticeStateFinished;
import app.practice.model.PracticeStateLoading;
import app.practice.model.PracticeStatePaused;
import app.practice.model.PracticeStatePlaying;
import app.practice.model.PracticeStateStopped;
import app.practice.model.PracticeTrack;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/* Tells whether all practices of the topic with the given id are completed. */
public final class TopicCompletionMapper implements Function {
    /**
     * Numeric id chosen at construction. Only 1 to 6 are accepted when apply runs.
     */
    public final int topicId;

    public TopicCompletionMapper(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public final Object apply(Object obj) {
        PracticeSession practiceSession;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(num, "completedPracticesCount");
        int topicId = this.topicId;
        PracticeTrack trackA;
        // Ids map in order to TrackA through TrackF. Any other value, such as 0 or 7, throws
        // IllegalArgumentException with the id in its message.
        switch (topicId) {
            case 1:
                trackA = PracticeTrack.TrackA.INSTANCE;
                break;
            case 2:
                trackA = PracticeTrack.TrackB.INSTANCE;
                break;
            case 3:
                trackA = PracticeTrack.TrackC.INSTANCE;
                break;
            case 4:
                trackA = PracticeTrack.TrackD.INSTANCE;
                break;
            case 5:
                trackA = PracticeTrack.TrackE.INSTANCE;
                break;
            case 6:
                trackA = PracticeTrack.TrackF.INSTANCE;
                break;
            default:
                throw new IllegalArgumentException(Intrinsics.stringPlus("No topic with id ", Integer.valueOf(topicId)));
        }
        Intrinsics.checkNotNullParameter(trackA, "id");
        // Same six-way track-to-session mapping as the emitters. Since the switch above only
        // produces these six tracks, the final else is not reached from here.
        if (trackA instanceof PracticeTrack.TrackA) {
            practiceSession = PracticeStateStopped.INSTANCE;
        } else if (trackA instanceof PracticeTrack.TrackB) {
            practiceSession = PracticeStateLoading.INSTANCE;
        } else if (trackA instanceof PracticeTrack.TrackC) {
            practiceSession = PracticeStateFinished.INSTANCE;
        } else if (trackA instanceof PracticeTrack.TrackD) {
            practiceSession = PracticeStatePaused.INSTANCE;
        } else if (trackA instanceof PracticeTrack.TrackE) {
            practiceSession = PracticeStatePlaying.INSTANCE;
        } else if (trackA instanceof PracticeTrack.TrackF) {
            practiceSession = PracticeStateExam.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Uses exact equality, so a count above the step count also gives false. With 5 steps, a
        // count of 5 gives true, and 4 or 6 gives false.
        return Boolean.valueOf(practiceSession.steps.size() == num.intValue());
    }
}
