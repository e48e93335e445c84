/*
 * Renders practice news on the practice fragment, where each news type selects one branch. A
 * branch may open tracks on the two academy decks, update views found by id, manage the start
 * dialog and countdown, or report the score through the fragment callback. Each view lookup skips
 * its update when the fragment has no view or the child is absent. A DataLoaded whose dialog flag
 * is set adds the start dialog, and a later DialogShownSavedNews removes it by the same tag and
 * plays the countdown.
 */
package app.academy.practice2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.djit.screens.academy.practice.PracticeHintView;
import com.dradario.djit.views.practice.AcademyPracticeStepFeedbackView;
import com.dradario.djit.views.practice.AcademyTimerView;

import dj.mixer.music.pro.sound.effects.R;

import java.util.List;

import app.track.model2.MixerSource;
import app.practice.session.PracticeNews;
import app.practice.model.PracticeStep;
import app.academy.exit.dialog.StartPracticeDialogFragment;
import app.openfile.OpenTrackAction;
import app.openfile.PlayFragment;
import app.util2.Helpers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeUiRenderer implements Consumer {

    /**
     * Set once in the constructor; its view, child fragment manager, callback and arguments are
     * read by the branches.
     */
    public final AcademyPracticeFragment fragment;

    public PracticeUiRenderer(AcademyPracticeFragment academyPracticeFragment) {
        this.fragment = academyPracticeFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Any item that is not PracticeNews throws here; null passes the cast but fails every
        // instanceof and equality test, so it is ignored.
        PracticeNews practiceNews2 = (PracticeNews) obj;
        AcademyPracticeFragment academyPracticeFragment = this.fragment;
        AcademyPracticeFragment.Companion companion = AcademyPracticeFragment.Companion;
        if (practiceNews2 instanceof PracticeNews.DataLoaded) {
            // Track A goes to the deck found for AcademyA and track B to the one for AcademyB; a
            // deck that findPlayFragment does not return is skipped without error.
            PlayFragment playFragment = academyPracticeFragment.findPlayFragment(MixerSource.AcademySource.AcademyA.INSTANCE);
            if (playFragment != null) {
                playFragment.getOpenFileEvents().accept(new OpenTrackAction.OpenAcademyTrack(((PracticeNews.DataLoaded) practiceNews2).getTrackA()));
            }
            PlayFragment playFragment2 = academyPracticeFragment.findPlayFragment(MixerSource.AcademySource.AcademyB.INSTANCE);
            if (playFragment2 != null) {
                playFragment2.getOpenFileEvents().accept(new OpenTrackAction.OpenAcademyTrack(((PracticeNews.DataLoaded) practiceNews2).getTrackB()));
            }
            View view = academyPracticeFragment.getView();
            PracticeHintView practiceHintView = (PracticeHintView) (view == null ? null : view.findViewById(R.id.phvAcademyPractice));
            if (practiceHintView != null) {
                List<PracticeStep> steps = ((PracticeNews.DataLoaded) practiceNews2).getSteps();
                // The step list is written straight into the field, and rebuildCutouts is called
                // right after so the cutouts match the new list.
                practiceHintView.steps = steps;
                practiceHintView.rebuildCutouts();
            }
            View view2 = academyPracticeFragment.getView();
            AcademyTimerView academyTimerView = (AcademyTimerView) (view2 == null ? null : view2.findViewById(R.id.atAcademyPracticeTimer));
            if (academyTimerView != null) {
                academyTimerView.setTimer(((PracticeNews.DataLoaded) practiceNews2).getPracticeTimerMillis());
            }
            // With the flag set, a running countdown is cancelled and the start dialog is added
            // under the tag that DialogShownSavedNews looks up; without it the countdown plays at
            // once.
            if (((PracticeNews.DataLoaded) practiceNews2).getShowStartPracticeDialog()) {
                View view3 = academyPracticeFragment.getView();
                LottieAnimationView countDownView = (LottieAnimationView) (view3 == null ? null : view3.findViewById(R.id.lAcademyPracticeStartCountDown));
                if (countDownView != null) {
                    countDownView.cancelAnimation();
                }
                FragmentManager childFragmentManager = academyPracticeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction createFragmentTransaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
                createFragmentTransaction.add(R.id.clAcademyPracticeRoot, new StartPracticeDialogFragment(), "StartPracticeDialogFragment");
                createFragmentTransaction.commit();
            } else {
                View view4 = academyPracticeFragment.getView();
                LottieAnimationView countDownView2 = (LottieAnimationView) (view4 == null ? null : view4.findViewById(R.id.lAcademyPracticeStartCountDown));
                if (countDownView2 != null) {
                    countDownView2.playAnimation();
                }
            }
            // Set after every DataLoaded, whichever start path ran and even if some views were
            // missing.
            academyPracticeFragment.hasStarted = true;
        } else if (practiceNews2 instanceof PracticeNews.ShowStep) {
            View view5 = academyPracticeFragment.getView();
            PracticeHintView practiceHintView2 = (PracticeHintView) (view5 == null ? null : view5.findViewById(R.id.phvAcademyPractice));
            if (practiceHintView2 != null) {
                // The index from the news is applied, bubbles are laid out again, and only then is
                // a redraw requested, so the redraw uses the new index.
                practiceHintView2.currentStepIndex = ((PracticeNews.ShowStep) practiceNews2).getCurrentStepNumber();
                practiceHintView2.layoutBubbles();
                practiceHintView2.invalidate();
            }
        } else if (Intrinsics.areEqual(practiceNews2, PracticeNews.RightStepNews.INSTANCE)) {
            View view6 = academyPracticeFragment.getView();
            PracticeHintView practiceHintView3 = (PracticeHintView) (view6 == null ? null : view6.findViewById(R.id.phvAcademyPractice));
            if (practiceHintView3 != null) {
                // Right and wrong answers both reset the hint index to -1 before the feedback is
                // shown.
                practiceHintView3.currentStepIndex = -1;
                practiceHintView3.invalidate();
            }
            View view7 = academyPracticeFragment.getView();
            AcademyPracticeStepFeedbackView academyPracticeStepFeedbackView = (AcademyPracticeStepFeedbackView) (view7 == null ? null : view7.findViewById(R.id.apsfAcademyPracticeStepFeedback));
            if (academyPracticeStepFeedbackView != null) {
                // Tiles are laid out, the positive drawable is set with a true shader flag, and
                // the current wall-clock time is stored as the feedback start before redrawing.
                academyPracticeStepFeedbackView.layoutTiles();
                academyPracticeStepFeedbackView.setFeedbackDrawable(academyPracticeStepFeedbackView.getPositiveDrawable());
                academyPracticeStepFeedbackView.updateShaders(true);
                academyPracticeStepFeedbackView.setStartTimeMillis(System.currentTimeMillis());
                academyPracticeStepFeedbackView.invalidate();
            }
        } else if (Intrinsics.areEqual(practiceNews2, PracticeNews.WrongStepNews.INSTANCE)) {
            // Mirrors RightStepNews step for step, differing only in the negative drawable and the
            // false shader flag.
            View view8 = academyPracticeFragment.getView();
            PracticeHintView practiceHintView4 = (PracticeHintView) (view8 == null ? null : view8.findViewById(R.id.phvAcademyPractice));
            if (practiceHintView4 != null) {
                practiceHintView4.currentStepIndex = -1;
                practiceHintView4.invalidate();
            }
            View view9 = academyPracticeFragment.getView();
            AcademyPracticeStepFeedbackView academyPracticeStepFeedbackView2 = (AcademyPracticeStepFeedbackView) (view9 == null ? null : view9.findViewById(R.id.apsfAcademyPracticeStepFeedback));
            if (academyPracticeStepFeedbackView2 != null) {
                academyPracticeStepFeedbackView2.layoutTiles();
                academyPracticeStepFeedbackView2.setFeedbackDrawable(academyPracticeStepFeedbackView2.getNegativeDrawable());
                academyPracticeStepFeedbackView2.updateShaders(false);
                academyPracticeStepFeedbackView2.setStartTimeMillis(System.currentTimeMillis());
                academyPracticeStepFeedbackView2.invalidate();
            }
        } else if (practiceNews2 instanceof PracticeNews.Finish) {
            AcademyPracticeFragment.Callback2 callback2 = academyPracticeFragment.callback;
            // requireArguments throws if the fragment has no arguments; a missing practiceData key
            // gives 0 from getInt, so the score would be reported against 0.
            callback2.onPracticeProgressChanged(academyPracticeFragment.requireArguments().getInt("practiceData"), ((PracticeNews.Finish) practiceNews2).getPracticeScore());
        } else if (Intrinsics.areEqual(practiceNews2, PracticeNews.DialogShownSavedNews.INSTANCE)) {
            // commit only schedules a transaction, so pending ones are run first; this makes a
            // dialog added by a just-committed DataLoaded findable by tag here.
            academyPracticeFragment.getChildFragmentManager().executePendingTransactions();
            Fragment dialogFragment = academyPracticeFragment.getChildFragmentManager().findFragmentByTag("StartPracticeDialogFragment");
            // When no dialog is found, the removal is skipped but the countdown below still plays.
            if (dialogFragment != null) {
                FragmentManager childFragmentManager2 = academyPracticeFragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager2.beginTransaction();
                transaction.remove(dialogFragment);
                transaction.commit();
            }
            View view10 = academyPracticeFragment.getView();
            LottieAnimationView lottieAnimationView = (LottieAnimationView) (view10 == null ? null : view10.findViewById(R.id.lAcademyPracticeStartCountDown));
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
        } else if (Intrinsics.areEqual(practiceNews2, PracticeNews.NoNews.INSTANCE)) {
            // NoNews only pauses the timer view; no other view is touched.
            View view11 = academyPracticeFragment.getView();
            AcademyTimerView academyTimerView2 = (AcademyTimerView) (view11 == null ? null : view11.findViewById(R.id.atAcademyPracticeTimer));
            if (academyTimerView2 != null) {
                academyTimerView2.pause();
            }
        } else if (Intrinsics.areEqual(practiceNews2, PracticeNews.PracticeResumedNews.INSTANCE)) {
            View view12 = academyPracticeFragment.getView();
            AcademyTimerView academyTimerView3 = (AcademyTimerView) (view12 == null ? null : view12.findViewById(R.id.atAcademyPracticeTimer));
            // Acts only on a paused timer, so a repeated resume does not reset the start time
            // again. The fields are written directly: if pausedTimeMillis is 4000,
            // elapsedBeforePause becomes 4000, startTimeMillis becomes the current clock and
            // paused is cleared before the redraw.
            if (academyTimerView3 != null && academyTimerView3.paused) {
                academyTimerView3.elapsedBeforePause = academyTimerView3.pausedTimeMillis;
                academyTimerView3.startTimeMillis = System.currentTimeMillis();
                academyTimerView3.paused = false;
                academyTimerView3.invalidate();
            }
        }
    }
}
