/*
 * Looks up the stored record for a track code and practice id through the repository's DAO and
 * returns its score, or 0 when no record exists, as the deferred result of call.
 */
package app.academy.progress;

import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity;

import java.util.concurrent.Callable;

import app.practice.model.PracticeTrack;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeScoreCallable implements Callable {
    public final AcademyPracticeRepository repository;
    public final PracticeTrack topicId;
    public final int practiceId;

    public PracticeScoreCallable(AcademyPracticeRepository academyPracticeRepository, PracticeTrack practiceTrack, int practiceId) {
        this.repository = academyPracticeRepository;
        this.topicId = practiceTrack;
        this.practiceId = practiceId;
    }

    @Override
    public final Object call() {
        AcademyPracticeRepository academyPracticeRepository = this.repository;
        PracticeTrack practiceTrack = this.topicId;
        int practiceId = this.practiceId;
        Intrinsics.checkNotNullParameter(academyPracticeRepository, "this$0");
        Intrinsics.checkNotNullParameter(practiceTrack, "$topicId");
        // The lookup key is the track's code paired with the practice id, the same key
        // SavePracticeScoreRunnable reads and writes.
        AcademyPracticeEntity entity = academyPracticeRepository.practiceDao.findPractice(practiceTrack.code, practiceId);
        // A missing row means no score has been recorded yet, so the caller gets 0 instead of
        // null.
        if (entity == null) {
            return 0;
        }
        return Integer.valueOf(entity.getScore());
    }
}
