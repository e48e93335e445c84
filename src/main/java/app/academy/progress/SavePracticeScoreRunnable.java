/*
 * Reads the existing record for a track code and practice id and writes the new score only if it
 * beats the stored one, or inserts a fresh record when none exists. SavePracticeScoreAction runs
 * it through the database's runInTransaction.
 */
package app.academy.progress;

import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity;

import app.practice.model.PracticeTrack;

import kotlin.jvm.internal.Intrinsics;

/* Stores the score when the practice has no entry yet or the new score is higher. */
public final class SavePracticeScoreRunnable implements Runnable {
    public final AcademyPracticeRepository repository;
    public final PracticeTrack topicId;
    public final int practiceId;
    public final int score;

    public SavePracticeScoreRunnable(AcademyPracticeRepository academyPracticeRepository, PracticeTrack practiceTrack, int practiceId, int score) {
        this.repository = academyPracticeRepository;
        this.topicId = practiceTrack;
        this.practiceId = practiceId;
        this.score = score;
    }

    @Override
    public final void run() {
        AcademyPracticeRepository academyPracticeRepository = this.repository;
        PracticeTrack practiceTrack = this.topicId;
        int practiceId = this.practiceId;
        int score = this.score;
        Intrinsics.checkNotNullParameter(academyPracticeRepository, "this$0");
        Intrinsics.checkNotNullParameter(practiceTrack, "$topicId");
        AcademyPracticeEntity entity = academyPracticeRepository.practiceDao.findPractice(practiceTrack.code, practiceId);
        if (entity != null) {
            // The comparison is strict, so an equal or lower score leaves the row untouched. With
            // 80 stored, a new 80 writes nothing and a new 90 replaces it.
            if (entity.getScore() < score) {
                academyPracticeRepository.practiceDao.update(new AcademyPracticeEntity(practiceTrack.code, practiceId, score));
            }
        } else {
            // With no row yet, any score is stored, including 0.
            academyPracticeRepository.practiceDao.upsert(new AcademyPracticeEntity(practiceTrack.code, practiceId, score));
        }
    }
}
