/*
 * Resolves a track to its session singleton, finds where the given practice id sits in that
 * session's step list, and emits the id of the step right after it as a Single success. The
 * track-to-session mapping is a six-way type check run twice with identical branches, so both
 * lookups reach the same step list.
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

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/* Emits the id of the practice that follows the given one in the topic. */
public final class NextPracticeEmitter implements SingleOnSubscribe {
    /**
     * Track whose session supplies the step list. It must be one of TrackA to TrackF, or subscribe
     * throws NoWhenBranchMatchedException.
     */
    public final PracticeTrack topicId;
    /**
     * Compared against each step's id. The first equal step fixes the position, so with duplicate
     * ids the earliest one counts.
     */
    public final int practiceId;

    public NextPracticeEmitter(PracticeTrack practiceTrack, int practiceId) {
        this.topicId = practiceTrack;
        this.practiceId = practiceId;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        PracticeSession practiceSession;
        PracticeSession nextSession;
        PracticeTrack practiceTrack = this.topicId;
        int practiceId = this.practiceId;
        Intrinsics.checkNotNullParameter(practiceTrack, "$topicId");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        Intrinsics.checkNotNullParameter(practiceTrack, "id");
        // Each track subtype maps to one session singleton, for example TrackA to
        // PracticeStateStopped and TrackF to PracticeStateExam. Any other subtype throws before
        // anything is emitted.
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
        // Linear scan that leaves index at the zero-based position of the first step whose id
        // equals practiceId. For example, ids [4, 7, 9] with practiceId 7 give 1.
        Iterator<PracticeData> it = practiceSession.steps.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().id == practiceId) {
                break;
            } else {
                index++;
            }
        }
        // Repeats the mapping above, so nextSession is the same singleton as practiceSession.
        Intrinsics.checkNotNullParameter(practiceTrack, "id");
        if (practiceTrack instanceof PracticeTrack.TrackA) {
            nextSession = PracticeStateStopped.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackB) {
            nextSession = PracticeStateLoading.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackC) {
            nextSession = PracticeStateFinished.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackD) {
            nextSession = PracticeStatePaused.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackE) {
            nextSession = PracticeStatePlaying.INSTANCE;
        } else if (practiceTrack instanceof PracticeTrack.TrackF) {
            nextSession = PracticeStateExam.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Reads the step one past the match. With ids [4, 7, 9] and practiceId 7, index 1 becomes
        // 2 and 9 is emitted.
        Integer num = nextSession.steps.get(index + 1).id;
        ((io.reactivex.SingleEmitter) singleEmitter).onSuccess(num);
    }
}
