/*
 * Marks a video lesson completed and then clears the matching practice topic each time call runs,
 * returning Unit. The lesson repository, the practice repository and the topic all come from the
 * shared VideoLessonWatchedEffects object, so both writes act on the same topic. The completion is
 * written first, so it stays recorded even when the topic type is unmatched and the call throws.
 */
package app.academy.videolesson.watched;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import academy.practice.track.PracticeTopicRepository;

import app.practice.model.PracticeSession;
import app.practice.model.PracticeStateExam;
import app.practice.model.PracticeStateFinished;
import app.practice.model.PracticeStateLoading;
import app.practice.model.PracticeStatePaused;
import app.practice.model.PracticeStatePlaying;
import app.practice.model.PracticeStateStopped;
import app.practice.model.PracticeTrack;

public final class TypedActionCallable implements Callable<Unit> {
    public final VideoLessonWatchedEffects effects;

    public TypedActionCallable(VideoLessonWatchedEffects videoLessonWatchedEffects) {
        this.effects = videoLessonWatchedEffects;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        VideoLessonWatchedEffects videoLessonWatchedEffects = this.effects;
        Intrinsics.checkNotNullParameter(videoLessonWatchedEffects, "this$0");
        videoLessonWatchedEffects.videoLessonAcademyRepository.markCompleted(videoLessonWatchedEffects.topicId);
        PracticeTopicRepository practiceTopicRepository = videoLessonWatchedEffects.topicAcademyRepository;
        PracticeTrack practiceTrack = videoLessonWatchedEffects.topicId;
        Intrinsics.checkNotNullParameter(practiceTrack, "id");
        // Each of the six track subtypes maps to one fixed session state, for example TrackB to
        // PracticeStateLoading and TrackF to PracticeStateExam; any other subtype yields null.
        PracticeSession practiceSession = practiceTrack instanceof PracticeTrack.TrackA ? PracticeStateStopped.INSTANCE : practiceTrack instanceof PracticeTrack.TrackB ? PracticeStateLoading.INSTANCE : practiceTrack instanceof PracticeTrack.TrackC ? PracticeStateFinished.INSTANCE : practiceTrack instanceof PracticeTrack.TrackD ? PracticeStatePaused.INSTANCE : practiceTrack instanceof PracticeTrack.TrackE ? PracticeStatePlaying.INSTANCE : practiceTrack instanceof PracticeTrack.TrackF ? PracticeStateExam.INSTANCE : null;
        if (practiceSession != null) {
            practiceTopicRepository.clearTopic(practiceSession);
            return Unit.INSTANCE;
        }
        // Reached only for a track outside the six subtypes; the exception propagates to whoever
        // invokes call, after the lesson was already marked completed.
        throw new NoWhenBranchMatchedException();
    }
}
