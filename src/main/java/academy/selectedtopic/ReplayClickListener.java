/*
 * Handles a tap on the video button of the selected-topic screen. If the button currently shows
 * the watch-again text, it first emits a Loading intent, which StateActionHandler logs as a
 * watch-again click. It then hides the banner and emits Empty, which requests the lesson URI.
 */
package academy.selectedtopic;

import android.view.View;
import android.widget.TextView;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class ReplayClickListener implements View.OnClickListener {
    public final AcademySelectedTopicFragment owner;

    public ReplayClickListener(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void onClick(View view) {
        AcademySelectedTopicFragment academySelectedTopicFragment = this.owner;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        Intrinsics.checkNotNullParameter(academySelectedTopicFragment, "this$0");
        View rootView = academySelectedTopicFragment.getView();
        // The decision compares the displayed label with the watch-again string resource, so it
        // only holds while whatever sets that label uses the same resource.
        if (Intrinsics.areEqual(((TextView) (rootView == null ? null : rootView.findViewById(R.id.tvAcademySelectedTopicVideo))).getText(), academySelectedTopicFragment.getString(R.string.academy_video_watch_again))) {
            academySelectedTopicFragment.events.accept(Intent2.Loading.INSTANCE);
        }
        academySelectedTopicFragment.onBannerHidden();
        academySelectedTopicFragment.events.accept(Intent2.Empty.INSTANCE);
    }
}
