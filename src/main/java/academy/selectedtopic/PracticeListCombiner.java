/*
 * Merges the topic's practice list state with the video lesson watched state into one
 * AcademySelectedTopicViewModel. Each practice response becomes an Exam or Practice item with id,
 * star score and a locked flag, in source order. The watched flag is also passed into the view
 * model.
 */
package academy.selectedtopic;

import academy.lesson.watched.GetVideoLessonIsWatchedState;
import academy.practice.track.model.AcademyPracticeResponse;
import academy.selectedtopic.adapter.PracticeItem;
import app.practice.topic.GetPracticesForTopicState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import x.a.b0.b.a_2;
import io.reactivex.functions.BiFunction;

import z.v.c.Intrinsics;

public final class PracticeListCombiner implements BiFunction {
    public static final PracticeListCombiner INSTANCE = new PracticeListCombiner();

    // Builds the practice list; the first practice stays locked until the video lesson is watched.
    @Override
    public final Object apply(Object obj, Object obj2) {
        GetPracticesForTopicState getPracticesForTopicState = (GetPracticesForTopicState) obj;
        GetVideoLessonIsWatchedState getVideoLessonIsWatchedState = (GetVideoLessonIsWatchedState) obj2;
        Intrinsics.checkNotNullParameter(getPracticesForTopicState, "getPracticesForTopicState");
        Intrinsics.checkNotNullParameter(getVideoLessonIsWatchedState, "getVideoLessonIsWatchedState");
        Iterable iterable = getPracticesForTopicState.getPracticeList();
        Collection arrayList = new ArrayList(a_2.S(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AcademyPracticeResponse academyPracticeResponse = (AcademyPracticeResponse) it.next();
            // Lock rule: exams keep isLocked, a non-exam with id 1 is locked exactly when the
            // lesson is unwatched, ignoring isLocked, and other practices keep isLocked. Example:
            // practice id 1 with watched false gives locked true; an exam with id 1 still uses
            // isLocked, because the exam test comes first.
            PracticeItem practiceItem = academyPracticeResponse.isExam() ? new PracticeItem.Exam(academyPracticeResponse.getId(), academyPracticeResponse.getStarScore(), academyPracticeResponse.isLocked()) : academyPracticeResponse.getId() == 1 ? new PracticeItem.Practice(academyPracticeResponse.getId(), academyPracticeResponse.getStarScore(), !getVideoLessonIsWatchedState.isWatched()) : new PracticeItem.Practice(academyPracticeResponse.getId(), academyPracticeResponse.getStarScore(), academyPracticeResponse.isLocked());
            arrayList.add(practiceItem);
        }
        // An empty practice list gives an empty item list, still paired with the watched flag.
        return new AcademySelectedTopicViewModel((List) arrayList, getVideoLessonIsWatchedState.isWatched());
    }
}
