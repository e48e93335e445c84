/*
 * Restarts the reset animation of the sbCrossfade seek bar in the owning FaderFragment whenever
 * any value arrives. The value itself is ignored, and only its arrival matters.
 */
package s.a.h.k1.j.fader;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradario.djit.views.seekbar.CrossfadeSeekBar;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

public final class CrossfadeUpdateConsumer implements Consumer {

    public final FaderFragment owner;

    public CrossfadeUpdateConsumer(FaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = owner;

        // The bar is looked up on each event, so the bar in the current view is the one animated.
        View view = fragment.getView();
        ((CrossfadeSeekBar) (view == null ? null : view.findViewById(R.id.sbCrossfade))).resetAnimation.start();
    }
}
