/*
 * Sets the label of the success dialog's next button from a Boolean named isLast. For true, it
 * first reports a topic_completed analytics event named after the topic and then shows the
 * next-topic text; for false, it shows the plain next text. The topic id is mapped to one of six
 * session singletons, and that singleton's label is what the event carries.
 */
package academy.practice.success;

import android.view.View;
import android.widget.TextView;

import app.dj.analytics.Analyst;

import app.analytics6.PopupEventTracker;
import app.analytics6.PromoEvent;
import app.practice.model.PracticeTrack;
import app.practice.model.PracticeSession;
import app.practice.model.PracticeStateStopped;
import app.practice.model.PracticeStateLoading;
import app.practice.model.PracticeStateFinished;
import app.practice.model.PracticeStatePaused;
import app.practice.model.PracticeStatePlaying;
import app.practice.model.PracticeStateExam;
import app.util2.Helpers;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class NextButtonTextUpdater implements Consumer {
    public final AcademyPracticeSuccessCompleteDialogFragment owner;

    public NextButtonTextUpdater(AcademyPracticeSuccessCompleteDialogFragment academyPracticeSuccessCompleteDialogFragment) {
        this.owner = academyPracticeSuccessCompleteDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        AcademyPracticeSuccessCompleteDialogFragment academyPracticeSuccessCompleteDialogFragment = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(academyPracticeSuccessCompleteDialogFragment, "this$0");
        View view = academyPracticeSuccessCompleteDialogFragment.getView();
        // The button is looked up from the current root view each time, and setText is called on
        // the result unconditionally, so values must only arrive while the dialog's view exists.
        TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.tvCompletePracticeSuccessNext));
        Intrinsics.checkNotNullExpressionValue(bool, "isLast");
        if (bool.booleanValue()) {
            PopupEventTracker popupEventTracker = academyPracticeSuccessCompleteDialogFragment.getAcademyAnalytics2();
            PracticeTrack topicId = academyPracticeSuccessCompleteDialogFragment.getTopicId();
            Intrinsics.checkNotNullParameter(topicId, "id");
            // Resolve the topic data for the completed topic to report it.
            PracticeSession topicData;
            // Each PracticeTrack subtype maps to one singleton, TrackA to PracticeStateStopped
            // through TrackF to PracticeStateExam; a subtype outside these six throws
            // NoWhenBranchMatchedException and is not reported with a wrong label.
            if (topicId instanceof PracticeTrack.TrackA) {
                topicData = PracticeStateStopped.INSTANCE;
            } else if (topicId instanceof PracticeTrack.TrackB) {
                topicData = PracticeStateLoading.INSTANCE;
            } else if (topicId instanceof PracticeTrack.TrackC) {
                topicData = PracticeStateFinished.INSTANCE;
            } else if (topicId instanceof PracticeTrack.TrackD) {
                topicData = PracticeStatePaused.INSTANCE;
            } else if (topicId instanceof PracticeTrack.TrackE) {
                topicData = PracticeStatePlaying.INSTANCE;
            } else {
                if (!(topicId instanceof PracticeTrack.TrackF)) {
                    throw new NoWhenBranchMatchedException();
                }
                topicData = PracticeStateExam.INSTANCE;
            }
            // This throws if the fragment supplies no tracker, before any event is sent.
            Objects.requireNonNull(popupEventTracker);
            Intrinsics.checkNotNullParameter(topicData, "topicData");
            Analyst analyst = popupEventTracker.getAnalyst();
            PromoEvent promoEvent = PromoEvent.EVENT_ACADEMY_TOPIC_COMPLETED;
            // The event goes out under the name topic_completed with a single name parameter,
            // whose value is the tracker's mixingLabel for the chosen singleton.
            Helpers.sendPair("name", popupEventTracker.mixingLabel(topicData), analyst, "topic_completed");
            str = academyPracticeSuccessCompleteDialogFragment.getString(R.string.academy_success_practice_next_topic);
        } else {
            str = academyPracticeSuccessCompleteDialogFragment.getString(R.string.academy_success_practice_next);
        }
        // Analytics runs before the text is set, so every true value that arrives reports the
        // event again, including repeats.
        textView.setText(str);
    }
}
