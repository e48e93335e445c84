/*
 * Wraps a score save as an Rx Action. When run, it passes a SavePracticeScoreRunnable carrying the
 * same repository, track, practice id and score to the database's runInTransaction. The runnable's
 * lookup and its following write therefore execute inside that call, not as separate steps.
 */
package app.academy.progress;

import app.practice.model.PracticeTrack;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SavePracticeScoreAction implements Action {
    public final AcademyPracticeRepository repository;
    public final PracticeTrack topicId;
    public final int practiceId;
    public final int score;

    public SavePracticeScoreAction(AcademyPracticeRepository academyPracticeRepository, PracticeTrack practiceTrack, int practiceId, int score) {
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
        // Going through runInTransaction keeps the read and the conditional update or upsert
        // together. Running the runnable directly would drop that grouping.
        academyPracticeRepository.database.runInTransaction(new SavePracticeScoreRunnable(academyPracticeRepository, practiceTrack, practiceId, score));
    }
}
