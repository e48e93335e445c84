/*
 * Applies a Boolean stream value to the failure screen layout. True shows the skip view and gives
 * the try-again button the narrower width, and false hides skip and gives try-again the wider
 * width. Every value looks both views up again from the fragment's current root view.
 */
package academy.practice.failure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class FailureVisibilityUpdater implements Consumer {
    public final PracticeCompleteFailureFragment owner;

    public FailureVisibilityUpdater(PracticeCompleteFailureFragment practiceCompleteFailureFragment) {
        this.owner = practiceCompleteFailureFragment;
    }

    // Shows or hides the skip button and resizes the try-again button accordingly.
    @Override
    public final void accept(Object obj) {
        Fragment practiceCompleteFailureFragment = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(practiceCompleteFailureFragment, "this$0");
        View rootView = practiceCompleteFailureFragment.getView();
        View view = null;
        View skipView;
        if (rootView == null) {
            skipView = null;
        } else {
            skipView = rootView.findViewById(R.id.tvCompletePracticeFailureSkip);
        }
        // The lookup gives null when the fragment has no view, so values must only be delivered
        // while the view exists; the not-null check sits before any use of the view.
        Intrinsics.checkNotNullExpressionValue(skipView, "tvCompletePracticeFailureSkip");
        Intrinsics.checkNotNullExpressionValue(bool, "shouldShow");
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the space the skip view took in
        // the layout.
        skipView.setVisibility(bool.booleanValue() ? 0 : 8);
        View view2 = practiceCompleteFailureFragment.getView();
        // The try-again view is looked up twice with the same id: the layout params are read from
        // the second lookup and written back through the first.
        TextView tryAgainView = (TextView) (view2 == null ? null : view2.findViewById(R.id.tvCompletePracticeFailureTryAgain));
        View view3 = practiceCompleteFailureFragment.getView();
        if (view3 != null) {
            view = view3.findViewById(R.id.tvCompletePracticeFailureTryAgain);
        }
        ViewGroup.LayoutParams layoutParams = ((TextView) view).getLayoutParams();
        // Both widths come from dimension resources converted to pixels: the _187sdp size when
        // skip is shown and the _217sdp size when it is hidden.
        if (bool.booleanValue()) {
            layoutParams.width = practiceCompleteFailureFragment.getResources().getDimensionPixelSize(R.dimen._187sdp);
        } else {
            layoutParams.width = practiceCompleteFailureFragment.getResources().getDimensionPixelSize(R.dimen._217sdp);
        }
        // Setting the params again is what asks the view to remeasure with the new width; changing
        // the width field alone does not request a layout pass.
        tryAgainView.setLayoutParams(layoutParams);
    }
}
