/*
 * Starts a practice chosen from the topic list. For each Intent2.Selected it receives, it hides
 * the player controls, logs start_practice_flow, and passes the selected id to the openPractice
 * consumer supplied by the caller.
 */
package academy.selectedtopic;

import app.dj.analytics.Analyst;

import app.analytics6.PromoEvent;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class StartPracticeHandler implements Consumer {
    public final VideoLessonDependencies owner;
    public final Consumer openPractice;

    public StartPracticeHandler(VideoLessonDependencies videoLessonDependencies, Consumer openPractice) {
        this.owner = videoLessonDependencies;
        this.openPractice = openPractice;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VideoLessonDependencies videoLessonDependencies = this.owner;
        Consumer openPractice = this.openPractice;
        Intent2.Selected selected = (Intent2.Selected) obj;
        Intrinsics.checkNotNullParameter(videoLessonDependencies, "this$0");
        Intrinsics.checkNotNullParameter(openPractice, "$openPractice");
        // Controls are hidden before navigating, so the player's overlay is cleared before the
        // practice screen takes over.
        videoLessonDependencies.hidePlayerControls();
        Analyst analyst = videoLessonDependencies.academyAnalytics.getAnalyst();
        PromoEvent promoEvent = PromoEvent.EVENT_ACADEMY_START_PRACTICE_FLOW;
        analyst.logEvent("start_practice_flow");
        // The id is boxed as an Integer because openPractice takes plain objects; logging happens
        // first, so the event is recorded even if opening fails.
        openPractice.accept(Integer.valueOf(selected.getId()));
    }
}
