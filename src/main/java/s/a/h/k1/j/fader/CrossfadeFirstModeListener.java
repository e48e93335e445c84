/*
 * Each click passes the single CrossfadeToLeftWish to the owning FaderFragment's crossfadeWishes.
 * No view state is read.
 */
package s.a.h.k1.j.fader;

import android.view.View;

import app.crossfade.CrossfadeWish;

public final class CrossfadeFirstModeListener implements View.OnClickListener {

    public final FaderFragment owner;

    public CrossfadeFirstModeListener(FaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FaderFragment fragment = owner;

        fragment.crossfadeWishes.accept(CrossfadeWish.CrossfadeToLeftWish.INSTANCE);
    }
}
