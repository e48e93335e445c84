/*
 * Backfills practice rows for one session. For every step it searches the given stored practices
 * for an entity with the step's id and a score of at least 50. When none matches, it inserts an
 * entity with the session's track code, that step id and score 50.
 */
package app.academy.progress;

import app.practice.model.PracticeData;
import app.practice.model.PracticeSession;
import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity;
import z.v.c.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class MissingPracticeInserter implements Runnable {
	public final PracticeSession topicData;
	public final List startedPractices;
	public final AcademyRepository academyRepository;

	public MissingPracticeInserter(PracticeSession practiceSession, List list, AcademyRepository academyRepository) {
		this.topicData = practiceSession;
		this.startedPractices = list;
		this.academyRepository = academyRepository;
	}

	@Override // java.lang.Runnable
	public final void run() {
		PracticeSession practiceSession = this.topicData;
		Iterable iterable = this.startedPractices;
		AcademyRepository academyRepository = this.academyRepository;
		Intrinsics.g(practiceSession, "$topicData");
		Intrinsics.g(academyRepository, "this$0");
		// every step without a passed practice gets one stored with the passing score
		for (PracticeData practiceData : practiceSession.steps) {
			Intrinsics.f(iterable, "startedPractices");
			Iterator it = iterable.iterator();
			Object next;
			// The search leaves next null when the iterator runs out; a stored row with the right
			// id but a lower score does not match, so that step is inserted too.
			while (true) {
				if (!it.hasNext()) {
					next = null;
					break;
				}
				next = it.next();
				AcademyPracticeEntity academyPracticeEntity = (AcademyPracticeEntity) next;
				if (academyPracticeEntity.getPracticeId() == practiceData.id && academyPracticeEntity.getScore() >= 50) {
					break;
				}
			}
			if (((AcademyPracticeEntity) next) == null) {
				academyRepository.practiceDao.insert(new AcademyPracticeEntity(practiceSession.track.code, practiceData.id, 50));
			}
		}
	}
}
