/*
 * Each click passes the single CrossfadeToRightWish to the owning FaderFragment's crossfadeWishes,
 * mirroring the left-wish button. No view state is read.
 */
package s.a.h.k1.j.fader;

import android.view.View;

import app.crossfade.CrossfadeWish;

public final class CrossfadeSecondModeListener implements View.OnClickListener {

    public final FaderFragment owner;

    public CrossfadeSecondModeListener(FaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FaderFragment fragment = owner;

        fragment.crossfadeWishes.accept(CrossfadeWish.CrossfadeToRightWish.INSTANCE);
    }
}
