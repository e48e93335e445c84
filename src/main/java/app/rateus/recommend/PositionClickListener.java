/*
 * Reports a score pick in the recommend dialog: each listener holds its own position and sends it
 * as a ScoreClicked event.
 */
package app.rateus.recommend;

import android.view.View;

import z.v.c.k;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final RecommendRateUsDialogFragment owner;

    public PositionClickListener(RecommendRateUsDialogFragment recommendRateUsDialogFragment, int position) {
        this.owner = recommendRateUsDialogFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecommendRateUsDialogFragment recommendRateUsDialogFragment = this.owner;
        int position = this.position;
        k.g(recommendRateUsDialogFragment, "this$0");
        // E.g. the listener built with position 3 sends ScoreClicked(3). Unlike the close and skip
        // listeners, it calls no callback.
        recommendRateUsDialogFragment.events.accept(new RecommendRateUsEvent.ScoreClicked(position));
    }
}
