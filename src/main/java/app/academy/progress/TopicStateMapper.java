/*
 * Builds the list of AcademyTopicResponse items for all topic sessions from a pair holding the
 * last started topic code and its raw completed practice count. Topics are compared by track code:
 * earlier codes show as complete, the started topic shows its completed count, and later codes get
 * the second flag set and zero progress. Whether the topic after the started one opens depends on
 * the stored practice for the started topic's picked last step, fetched from the repository's
 * practice DAO. When no topic was started, only the topic with the picked first code gets the
 * first flag.
 */
package app.academy.progress;

import academy.practice.track.model.AcademyTopicResponse;
import app.academy.db.AcademyPracticeDao;
import app.practice.model.PracticeData;
import app.practice.model.PracticeSession;
import app.practice.model.PracticeTrack;
import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity;
import io.reactivex.functions.Function;
import kotlin.Pair;
import z.p.h;
import z.v.c.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TopicStateMapper implements Function<Pair<Integer, Integer>, List<AcademyTopicResponse>> {
	/**
	 * Raw list read as PracticeSession elements; lookups match on track.code, and the branch that
	 * opens the next topic needs a session whose code is exactly the started code plus one.
	 */
	public final List topicRequestList;
	public final AcademyRepository academyRepository;

	public TopicStateMapper(List list, AcademyRepository academyRepository) {
		this.topicRequestList = list;
		this.academyRepository = academyRepository;
	}

	@Override // io.reactivex.functions.Function
	public final List<AcademyTopicResponse> apply(Pair<Integer, Integer> o) {
		List list = this.topicRequestList;
		AcademyRepository academyRepository = this.academyRepository;
		Pair pair = (Pair) o;
		Intrinsics.g(list, "$topicRequestList");
		Intrinsics.g(academyRepository, "this$0");
		Intrinsics.g(pair, "$dstr$lastStartedTopicId$completedPracticesRawCount");
		Integer lastStartedTopicId = (Integer) pair.getFirst();
		Integer completedPracticesRawCount = (Integer) pair.getSecond();
		// Responses are added as earlier topics, then the started topic, then the next topic when
		// opened, then later topics.
		ArrayList arrayList = new ArrayList();
		// -234 stands for "no topic started yet"
		if (lastStartedTopicId == null || lastStartedTopicId.intValue() != -234) {
			// topics before the last started one are shown as fully completed
			ArrayList arrayList2 = new ArrayList();
			Iterator it = list.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				int code = ((PracticeSession) obj).track.code;
				Intrinsics.f(lastStartedTopicId, "lastStartedTopicId");
				if (code < lastStartedTopicId.intValue()) {
					arrayList2.add(obj);
				}
			}
			Iterator it2 = arrayList2.iterator();
			while (it2.hasNext()) {
				PracticeSession practiceSession = (PracticeSession) it2.next();
				// Both the completed and total counts are the step count, with both flags false.
				arrayList.add(new AcademyTopicResponse(practiceSession.track, false, false, practiceSession.isExamSession, practiceSession.steps.size(), practiceSession.steps.size()));
			}
			Iterator it3 = list.iterator();
			PracticeSession currentTopic;
			int currentCode;
			// Finds the started topic; if no session has that code, NoSuchElementException leaves
			// apply before any DAO lookup.
			do {
				if (!it3.hasNext()) {
					throw new NoSuchElementException("Collection contains no element matching the predicate.");
				}
				currentTopic = (PracticeSession) it3.next();
				currentCode = currentTopic.track.code;
			} while (lastStartedTopicId == null || currentCode != lastStartedTopicId.intValue());
			Iterable<PracticeData> iterable = currentTopic.steps;
			ArrayList arrayList3 = new ArrayList(x.a.b0.b.a_2.S(iterable, 10));
			for (PracticeData practiceData : iterable) {
				arrayList3.add(Integer.valueOf(practiceData.id));
			}
			// lastPracticeId is the value h.M gives for the started topic's step ids, 1 when it
			// returns null; the stored practice with that id decides below whether the next topic
			// opens, and a missing row counts as not passed.
			Integer num = (Integer) h.M(arrayList3);
			int lastPracticeId = num == null ? 1 : num.intValue();
			AcademyPracticeDao academyPracticeDao = academyRepository.practiceDao;
			Intrinsics.f(lastStartedTopicId, "lastStartedTopicId");
			AcademyPracticeEntity lastPractice = academyPracticeDao.findPractice(lastStartedTopicId, lastPracticeId);
			if (completedPracticesRawCount != null && completedPracticesRawCount.intValue() == -235) {
				completedPracticesRawCount = 0;
			}
			Intrinsics.f(completedPracticesRawCount,
					"if (completedPracticesRawCount == NO_COMPLETED_PRACTICE_FOR_TOPIC_COUNT) {\n                            0\n                        } else {\n                            completedPracticesRawCount\n                        }");
			int completedCount = completedPracticesRawCount.intValue();
			academyRepository.practiceDao.countPracticesWithScore(lastStartedTopicId, 50);
			// the last practice of the current topic was passed: the next topic opens
			if (lastPractice != null && lastPractice.getScore() >= 50) {
				ArrayList arrayList4 = new ArrayList(x.a.b0.b.a_2.S(list, 10));
				Iterator it4 = list.iterator();
				while (it4.hasNext()) {
					arrayList4.add(Integer.valueOf(((PracticeSession) it4.next()).track.code));
				}
				// If the started code equals what h.M gives for all topic codes, no next topic is
				// sought: the started topic is added with first flag true and completedCount, and
				// the list ends there. Example: codes 1 to 4 with h.M giving 4 and topic 4 passed
				// yields 1 to 3 complete and 4 open.
				if (Intrinsics.c(lastStartedTopicId, (Integer) h.M(arrayList4))) {
					Iterator it5 = list.iterator();
					PracticeSession lastTopic;
					do {
						if (!it5.hasNext()) {
							throw new NoSuchElementException("Collection contains no element matching the predicate.");
						}
						lastTopic = (PracticeSession) it5.next();
					} while (lastTopic.track.code != lastStartedTopicId.intValue());
					arrayList.add(new AcademyTopicResponse(lastTopic.track, true, false, lastTopic.isExamSession, completedCount, lastTopic.steps.size()));
					return arrayList;
				}
				Iterator it6 = list.iterator();
				PracticeSession startedTopic;
				do {
					if (!it6.hasNext()) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					startedTopic = (PracticeSession) it6.next();
				} while (startedTopic.track.code != lastStartedTopicId.intValue());
				// The next topic is looked up by code started + 1, so a gap in the codes throws
				// NoSuchElementException.
				Iterator it7 = list.iterator();
				PracticeSession nextTopic;
				do {
					if (!it7.hasNext()) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					nextTopic = (PracticeSession) it7.next();
				} while (nextTopic.track.code != lastStartedTopicId.intValue() + 1);
				// The started topic's second flag copies the next topic's isExamSession, and the next
				// topic gets its negation. Example: a gated next topic gives true to the started
				// topic and false to the next one; an ungated next topic gives the reverse.
				arrayList.add(new AcademyTopicResponse(startedTopic.track, nextTopic.isExamSession, false, startedTopic.isExamSession, completedCount, startedTopic.steps.size()));
				boolean isGated = nextTopic.isExamSession;
				arrayList.add(new AcademyTopicResponse(nextTopic.track, !isGated, false, isGated, 0, nextTopic.steps.size()));
				// Topics past the next one get first flag false, second flag true and zero
				// completed. Example: codes 1 to 5 with h.M not giving 2 and topic 2 passed: 1
				// complete, 2 with completedCount, 3 as next, 4 and 5 with the second flag.
				ArrayList arrayList5 = new ArrayList();
				Iterator it8 = list.iterator();
				while (it8.hasNext()) {
					Object obj2 = it8.next();
					if (((PracticeSession) obj2).track.code > lastStartedTopicId.intValue() + 1) {
						arrayList5.add(obj2);
					}
				}
				Iterator it9 = arrayList5.iterator();
				while (it9.hasNext()) {
					PracticeSession lockedTopic = (PracticeSession) it9.next();
					arrayList.add(new AcademyTopicResponse(lockedTopic.track, false, true, lockedTopic.isExamSession, 0, lockedTopic.steps.size()));
				}
				return arrayList;
			}
			// Not passed, or no stored row: the started topic gets first flag true and
			// completedCount, and no next topic is opened.
			Iterator it10 = list.iterator();
			PracticeSession startedTopic;
			do {
				if (!it10.hasNext()) {
					throw new NoSuchElementException("Collection contains no element matching the predicate.");
				}
				startedTopic = (PracticeSession) it10.next();
			} while (startedTopic.track.code != lastStartedTopicId.intValue());
			arrayList.add(new AcademyTopicResponse(startedTopic.track, true, false, startedTopic.isExamSession, completedCount, startedTopic.steps.size()));
			// Every code above the started one gets first flag false, second true and zero
			// completed.
			ArrayList arrayList6 = new ArrayList();
			Iterator it11 = list.iterator();
			while (it11.hasNext()) {
				Object obj3 = it11.next();
				int code = ((PracticeSession) obj3).track.code;
				Intrinsics.f(lastStartedTopicId, "lastStartedTopicId");
				if (code > lastStartedTopicId.intValue()) {
					arrayList6.add(obj3);
				}
			}
			Iterator it12 = arrayList6.iterator();
			while (it12.hasNext()) {
				PracticeSession lockedTopic = (PracticeSession) it12.next();
				arrayList.add(new AcademyTopicResponse(lockedTopic.track, false, true, lockedTopic.isExamSession, 0, lockedTopic.steps.size()));
			}
			return arrayList;
		}
		// nothing started: only the first topic is open
		ArrayList arrayList7 = new ArrayList(x.a.b0.b.a_2.S(list, 10));
		Iterator it13 = list.iterator();
		while (it13.hasNext()) {
			arrayList7.add(Integer.valueOf(((PracticeSession) it13.next()).track.code));
		}
		// firstTopicCode is the value h.N gives for all topic codes, 1 when it returns null; here
		// topics keep their input order.
		Integer num2 = (Integer) h.N(arrayList7);
		int firstTopicCode = num2 == null ? 1 : num2.intValue();
		for (PracticeSession practiceSession2 : (List<PracticeSession>) list) {
			PracticeTrack track = practiceSession2.track;
			// A matching topic gets first flag true and second false, every other topic the
			// reverse; all completed counts are 0.
			if (track.code == firstTopicCode) {
				arrayList.add(new AcademyTopicResponse(track, true, false, practiceSession2.isExamSession, 0, practiceSession2.steps.size()));
				continue;
			}
			arrayList.add(new AcademyTopicResponse(track, false, true, practiceSession2.isExamSession, 0, practiceSession2.steps.size()));
		}
		return arrayList;
	}
}
