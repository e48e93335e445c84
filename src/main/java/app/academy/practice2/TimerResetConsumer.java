/*
 * Ignores the emitted value and restarts the practice timer's start time at the current clock,
 * then redraws the timer. Nothing happens if the fragment has no view or the timer view is absent.
 */
package app.academy.practice2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradario.djit.views.practice.AcademyTimerView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

public final class TimerResetConsumer implements Consumer {

    public final AcademyPracticeFragment fragment;

    public TimerResetConsumer(AcademyPracticeFragment academyPracticeFragment) {
        this.fragment = academyPracticeFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        AcademyPracticeFragment.Companion companion = AcademyPracticeFragment.Companion;
        View view = fragment.getView();
        AcademyTimerView academyTimerView = (AcademyTimerView) (view == null ? null : view.findViewById(R.id.atAcademyPracticeTimer));
        if (academyTimerView != null) {
            // Only startTimeMillis is written here; the paused flag and elapsedBeforePause are
            // left unchanged.
            academyTimerView.startTimeMillis = System.currentTimeMillis();
            academyTimerView.invalidate();
        }
    }
}
