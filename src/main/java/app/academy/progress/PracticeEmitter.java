/*
 * Looks up one practice by id in the step list of a track's session and delivers it through a
 * Maybe. The result is the matching PracticeData as a success, or plain completion when no step
 * has that id. The track resolves to its session through the same six-way type check used by the
 * sibling emitters, so only TrackA to TrackF avoid NoWhenBranchMatchedException.
 */
package app.academy.progress;

import app.practice.model.PracticeData;
import app.practice.model.PracticeSession;
import app.practice.model.PracticeStateExam;
import app.practice.model.PracticeStateFinished;
import app.practice.model.PracticeStateLoading;
import app.practice.model.PracticeStatePaused;
import app.practice.model.PracticeStatePlaying;
import app.practice.model.PracticeStateStopped;
import app.practice.model.PracticeTrack;

import java.util.Iterator;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/* Emits the practice with the given id from the topic, or completes when there is none. */
public final class PracticeEmitter implements MaybeOnSubscribe {
    /**
     * Selects which session's steps are searched.
     */
    public final PracticeTrack topicId;
    /**
     * Compared with each step's id in list order; the first equal step is taken, so duplicate ids
     * resolve to the earliest one.
     */
    public final int practiceId;

    public PracticeEmitter(PracticeTrack practiceTrack, int practiceId) {
        this.topicId = practiceTrack;
        this.practiceId = practiceId;
    }

    @Override
    public final void subscribe(MaybeEmitter maybeEmitter) {
        Object obj;
        PracticeSession practiceSession;
        PracticeTrack practiceTrack = this.topicId;
        int practiceId = this.practiceId;
        Intrinsics.checkNotNullParameter(practiceTrack, "$topicId");
        Intrinsics.checkNotNullParameter(maybeEmitter, "emitter");
        Intrinsics.checkNotNullParameter(practiceTrack, "id");
        if (practiceTrack instanceof PracticeTrack.TrackA) {
            practiceSession = PracticeStateStopped.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackB) {
            practiceSession = PracticeStateLoading.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackC) {
            practiceSession = PracticeStateFinished.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackD) {
            practiceSession = PracticeStatePaused.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackE) {
            practiceSession = PracticeStatePlaying.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackF) {
            practiceSession = PracticeStateExam.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // obj is set to null only when the iterator runs out, which is how a miss is told apart
        // from a hit after the loop. For example, ids [4, 7] with practiceId 5 end with null.
        Iterator<PracticeData> it = practiceSession.steps.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PracticeData) obj).id == practiceId) {
                break;
            }
        }
        PracticeData practiceData = (PracticeData) obj;
        // A miss ends the Maybe empty rather than with an error, so downstream sees completion and
        // no value.
        if (practiceData == null) {
            ((io.reactivex.MaybeEmitter) maybeEmitter).onComplete();
        } else {
            ((io.reactivex.MaybeEmitter) maybeEmitter).onSuccess(practiceData);
        }
    }
}
