/*
 * Finds the step with the largest id in a track's session and emits true through a Single when
 * that id equals the given practice id, otherwise false. The track picks one of six session
 * singletons in the same way as the other emitters, and any other track type throws before
 * anything is emitted.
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

/* Emits whether the given practice has the highest id in the topic. */
public final class PreviousPracticeEmitter implements SingleOnSubscribe {
    public final PracticeTrack topicId;
    public final int practiceId;

    public PreviousPracticeEmitter(PracticeTrack practiceTrack, int practiceId) {
        this.topicId = practiceTrack;
        this.practiceId = practiceId;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        PracticeSession practiceSession;
        Object next;
        PracticeTrack practiceTrack = this.topicId;
        int practiceId = this.practiceId;
        Intrinsics.checkNotNullParameter(practiceTrack, "$topicId");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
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
        // Hand-rolled max-by-id. The first step seeds the candidate, and a later step replaces it
        // only when its id is strictly greater. For example, ids [3, 8, 5] leave the step with id
        // 8.
        Iterator<PracticeData> it = practiceSession.steps.iterator();
        // An empty step list leaves next as null, which makes the result false.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                int maxId = ((PracticeData) next).id;
                do {
                    Object candidate = it.next();
                    int candidateId = ((PracticeData) candidate).id;
                    if (maxId < candidateId) {
                        next = candidate;
                        maxId = candidateId;
                    }
                } while (it.hasNext());
            }
        }
        PracticeData practiceData = (PracticeData) next;
        // Only the id is compared. With a maximum of 8, practiceId 8 emits true and practiceId 5
        // emits false.
        Boolean valueOf = Boolean.valueOf((practiceData != null && practiceData.id == practiceId ? 1 : 0) != 0);
        ((io.reactivex.SingleEmitter) singleEmitter).onSuccess(valueOf);
    }
}
