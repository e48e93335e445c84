/*
 * Copies the player's playback position into the lesson progress bar. It then schedules the
 * fragment's progressUpdater on the fragment's handler one second later, as long as the fragment
 * still has a view.
 */
package academy.video.lesson;

import android.view.View;
import android.widget.ProgressBar;

import dj.mixer.music.pro.sound.effects.R;

import com.google.android.exoplayer2.Player;

import z.v.c.Intrinsics;

public final class PlayerProgressTask implements Runnable {
    public final  AcademyVideoLessonFragment owner;


    public PlayerProgressTask(AcademyVideoLessonFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AcademyVideoLessonFragment fragment = owner;
        AcademyVideoLessonFragment.Companion companion = AcademyVideoLessonFragment.Companion;
        Intrinsics.g(fragment, "this$0");
        // While seeking is true, the bar is left untouched, but the rescheduling below still runs,
        // so updates resume once seeking clears.
        if (!fragment.seeking) {
            Player temp5 = fragment.player;
            // With no player the bar is set to 0. Otherwise the position in milliseconds is cast
            // to int, so 12,345 ms becomes progress 12345.
            long temp4 = temp5 == null ? 0L : temp5.getCurrentPosition();
            View view = fragment.getView();
            ProgressBar temp = null;
            if (view == null) {
                temp = null;
            } else {
                temp = (ProgressBar) view.findViewById(R.id.sbAcademyVideoLesson);
            }
            // A missing view or bar skips the update rather than failing.
            if (temp != null) {
                temp.setProgress((int) temp4);
            }
        }
        // Re-posts itself every second while the fragment still has a view
        if (fragment.getView() != null) {
            fragment.handler.postDelayed(fragment.progressUpdater, 1000L);
        }
    }
}
