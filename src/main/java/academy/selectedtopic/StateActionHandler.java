/*
 * Dispatches the intents of the selected-topic screen to the matching features. Idle marks the
 * lesson watched and opens a practice from the topic list, Error sends MarkWatched to the unlock
 * feature, Empty hides controls and requests the lesson URI, Done resets practice tries, and
 * Loading only logs a watch-again click. Since each check compares with a singleton, Selected and
 * any other value fall through with no effect.
 */
package academy.selectedtopic;

import academy.lesson.markwatched.MarkVideoLessonWatchedWish;
import academy.lesson.uri.GetVideoLessonUriWish;
import academy.practice.track.model.AcademyPracticeResponse;

import app.dj.analytics.Analyst;

import app.academy.videolesson.watched.VideoLessonAction;
import app.analytics6.PromoEvent;
import app.practice.topic.GetPracticesForTopicState;
import app.practice.tries.PracticeTriesEffect;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class StateActionHandler implements Consumer {
    public final VideoLessonDependencies owner;
    public final Consumer openPractice;

    public StateActionHandler(VideoLessonDependencies videoLessonDependencies, Consumer openPractice) {
        this.owner = videoLessonDependencies;
        this.openPractice = openPractice;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VideoLessonDependencies videoLessonDependencies = this.owner;
        Consumer openPractice = this.openPractice;
        Intent2 intent2 = (Intent2) obj;
        Intrinsics.checkNotNullParameter(videoLessonDependencies, "this$0");
        Intrinsics.checkNotNullParameter(openPractice, "$openPractice");
        if (Intrinsics.areEqual(intent2, Intent2.Idle.INSTANCE)) {
            // The watched mark is sent before the list lookup, so the lesson is recorded as
            // watched even when no practice can be opened.
            videoLessonDependencies.setVideoLessonWatchedFeature.accept(MarkVideoLessonWatchedWish.Mark.INSTANCE);
            // The practice list comes from the feature's current state at the moment of the call,
            // not from a stream.
            AcademyPracticeResponse academyPracticeResponse = (AcademyPracticeResponse) z.p.h.u(((GetPracticesForTopicState) videoLessonDependencies.getPracticesForTopicFeature.getState()).getPracticeList());
            // A null result means nothing is opened and no start_practice_flow event is logged;
            // both return paths end the method early, so the later branches are never checked.
            if (academyPracticeResponse != null) {
                Analyst analyst = videoLessonDependencies.academyAnalytics.getAnalyst();
                PromoEvent promoEvent = PromoEvent.EVENT_ACADEMY_START_PRACTICE_FLOW;
                analyst.logEvent("start_practice_flow");
                openPractice.accept(Integer.valueOf(academyPracticeResponse.getId()));
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(intent2, Intent2.Error.INSTANCE)) {
            // Error goes to unlockAllPracticesFeature, not to setVideoLessonWatchedFeature, which
            // Idle uses.
            videoLessonDependencies.unlockAllPracticesFeature.accept(VideoLessonAction.MarkWatched.INSTANCE);
        } else if (Intrinsics.areEqual(intent2, Intent2.Empty.INSTANCE)) {
            videoLessonDependencies.hidePlayerControls();
            // The URI request carries the dependencies' topicId; its answer arrives as
            // GetVideoLessonUriNews, which ScreenContentNavigator turns into the lesson or the
            // error screen.
            videoLessonDependencies.getVideoLessonUriFeature.accept(new GetVideoLessonUriWish.Get(videoLessonDependencies.topicId));
        } else if (Intrinsics.areEqual(intent2, Intent2.Done.INSTANCE)) {
            videoLessonDependencies.practiceFailFeature.accept(PracticeTriesEffect.Reset.INSTANCE);
        } else if (Intrinsics.areEqual(intent2, Intent2.Loading.INSTANCE)) {
            Analyst analyst = videoLessonDependencies.academyAnalytics.getAnalyst();
            PromoEvent promoEvent = PromoEvent.EVENT_ACADEMY_WATCH_AGAIN_CLICKED;
            analyst.logEvent("watch_again_button_clicked");
        }
    }
}
