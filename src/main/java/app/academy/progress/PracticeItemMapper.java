/*
 * Maps the stored practices of one topic to per-step AcademyPracticeResponse items for the topic's
 * session: stars from stored scores, zero stars for steps not reached yet, and a final flag true
 * for steps that stay out of reach. Which steps appear, and how they are flagged, depends on
 * comparing an id picked from the stored practice ids with one picked from the session's step ids.
 * It also depends on whether the stored practice at the picked id scored 50 or more.
 */
package app.academy.progress;

import academy.practice.track.model.AcademyPracticeResponse;
import app.practice.model.PracticeData;
import app.practice.model.PracticeSession;
import app.practice.model.StarRating;
import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity;
import io.reactivex.functions.Function;
import z.p.h;
import z.v.c.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PracticeItemMapper implements Function<List<AcademyPracticeEntity>, List<AcademyPracticeResponse>> {
	public final PracticeSession topicData;

	public PracticeItemMapper(PracticeSession practiceSession) {
		this.topicData = practiceSession;
	}

	@Override // io.reactivex.functions.Function
	public final List<AcademyPracticeResponse> apply(List<AcademyPracticeEntity> o) {
		PracticeSession practiceSession = this.topicData;
		StarRating zeroStars = StarRating.ZERO_STARS;
		List list = (List) o;
		Intrinsics.g(practiceSession, "$topicData");
		Intrinsics.g(list, "practices");
		ArrayList arrayList = new ArrayList();
		// With no stored practices, every step gets zero stars, its own isExam value and the final
		// flag true.
		if (list.isEmpty()) {
			for (PracticeData practiceData : practiceSession.steps) {
				arrayList.add(new AcademyPracticeResponse(practiceData.id, zeroStars, practiceData.isExam, true));
			}
		} else {
			ArrayList arrayList2 = new ArrayList(x.a.b0.b.a_2.S(list, 10));
			Iterator it = list.iterator();
			while (it.hasNext()) {
				arrayList2.add(Integer.valueOf(((AcademyPracticeEntity) it.next()).getPracticeId()));
			}
			// intValue is the value h.M gives for the stored practice ids and intValue2 the same
			// for the step ids, each 1 when h.M returns null.
			Integer num = (Integer) h.M(arrayList2);
			int intValue = num == null ? 1 : num.intValue();
			Iterable<PracticeData> iterable = practiceSession.steps;
			ArrayList arrayList3 = new ArrayList(x.a.b0.b.a_2.S(iterable, 10));
			Iterator it2 = iterable.iterator();
			while (it2.hasNext()) {
				arrayList3.add(Integer.valueOf(((PracticeData) it2.next()).id));
			}
			Integer num2 = (Integer) h.M(arrayList3);
			int intValue2 = num2 == null ? 1 : num2.intValue();
			// When intValue reaches intValue2, only stored practices are listed, rated from their
			// scores with hasExamStep and final flag false; steps without a stored row get no
			// item.
			if (intValue >= intValue2) {
				Iterator it3 = list.iterator();
				while (it3.hasNext()) {
					AcademyPracticeEntity academyPracticeEntity = (AcademyPracticeEntity) it3.next();
					arrayList.add(new AcademyPracticeResponse(academyPracticeEntity.getPracticeId(), StarRating.StarRatingFactory.fromScore(academyPracticeEntity.getScore()), practiceSession.hasExamStep(academyPracticeEntity.getPracticeId()), false));
				}
			} else {
				ArrayList arrayList4 = new ArrayList();
				for (Object obj : list) {
					if (((AcademyPracticeEntity) obj).getPracticeId() <= intValue) {
						arrayList4.add(obj);
					}
				}
				Iterator it4 = arrayList4.iterator();
				while (it4.hasNext()) {
					AcademyPracticeEntity academyPracticeEntity2 = (AcademyPracticeEntity) it4.next();
					arrayList.add(new AcademyPracticeResponse(academyPracticeEntity2.getPracticeId(), StarRating.StarRatingFactory.fromScore(academyPracticeEntity2.getScore()), practiceSession.hasExamStep(academyPracticeEntity2.getPracticeId()), false));
				}
				// the practice after the last started one is unlocked only when that one scored at least 50
				Iterator it5 = list.iterator();
				// This search needs a stored practice with id intValue; without one it throws
				// NoSuchElementException out of apply.
				while (true) {
					if (!it5.hasNext()) {
						throw new NoSuchElementException("Collection contains no element matching the predicate.");
					}
					AcademyPracticeEntity academyPracticeEntity3 = (AcademyPracticeEntity) it5.next();
					if (academyPracticeEntity3.getPracticeId() == intValue) {
						// Example: steps 1 to 5, intValue 3 scored 40, so steps 4 and 5 get zero
						// stars and final flag true.
						if (academyPracticeEntity3.getScore() < 50) {
							Iterable iterable2 = practiceSession.steps;
							ArrayList arrayList5 = new ArrayList();
							for (Object obj2 : iterable2) {
								if (((PracticeData) obj2).id > intValue) {
									arrayList5.add(obj2);
								}
							}
							Iterator it6 = arrayList5.iterator();
							while (it6.hasNext()) {
								PracticeData practiceData2 = (PracticeData) it6.next();
								arrayList.add(new AcademyPracticeResponse(practiceData2.id, zeroStars, practiceData2.isExam, true));
							}
						} else {
							// Example: same steps, intValue 3 scored 60, so step 4 (which must
							// exist, else NoSuchElementException) gets zero stars and flag false,
							// and step 5 gets flag true.
							Iterator<PracticeData> it7 = practiceSession.steps.iterator();
							while (true) {
								if (!it7.hasNext()) {
									throw new NoSuchElementException("Collection contains no element matching the predicate.");
								}
								PracticeData next = it7.next();
								int i = intValue + 1;
								if (next.id == i) {
									arrayList.add(new AcademyPracticeResponse(next.id, zeroStars, next.isExam, false));
									Iterable iterable3 = practiceSession.steps;
									ArrayList arrayList6 = new ArrayList();
									for (Object obj3 : iterable3) {
										if (((PracticeData) obj3).id > i) {
											arrayList6.add(obj3);
										}
									}
									Iterator it8 = arrayList6.iterator();
									while (it8.hasNext()) {
										PracticeData practiceData3 = (PracticeData) it8.next();
										arrayList.add(new AcademyPracticeResponse(practiceData3.id, zeroStars, practiceData3.isExam, true));
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
		}
		// apply returns what h.o0 gives for the built list and a new KeyComparator, not the built
		// list itself.
		return h.o0(arrayList, new KeyComparator());
	}
}
