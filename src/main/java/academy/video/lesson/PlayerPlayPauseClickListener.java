/*
 * Turns a click on the play/pause button into a request for the opposite of the button's current
 * selected state.
 */
package academy.video.lesson;

import android.view.View;

import z.v.c.Intrinsics;

public final class PlayerPlayPauseClickListener implements View.OnClickListener {
    public final AcademyVideoLessonFragment owner;


    public PlayerPlayPauseClickListener(AcademyVideoLessonFragment acadeVidLesst) {
        this.owner = acadeVidLesst;
    }

    @Override
    public final void onClick(View temp) {
        AcademyVideoLessonFragment fragment = owner;
        AcademyVideoLessonFragment.Companion companion = AcademyVideoLessonFragment.Companion;
        Intrinsics.g(fragment, "this$0");
        // The clicked view's selection stands for the current state: a selected button yields
        // updatePlayState(false), and an unselected one yields updatePlayState(true).
        fragment.updatePlayState(!temp.isSelected());
    }
}
