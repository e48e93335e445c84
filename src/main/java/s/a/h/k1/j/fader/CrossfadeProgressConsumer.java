/*
 * Moves the sbCrossfade seek bar of the owning FaderFragment to each incoming Float progress
 * value.
 */
package s.a.h.k1.j.fader;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradario.djit.views.seekbar.BaseSeekBar;
import com.dradario.djit.views.seekbar.CrossfadeSeekBar;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

public final class CrossfadeProgressConsumer implements Consumer {

    public final FaderFragment owner;

    public CrossfadeProgressConsumer(FaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = owner;
        Float progress = (Float) o;

        View view = fragment.getView();
        // The bar is looked up for every value, so the view current at that moment is used. The
        // result is held as a BaseSeekBar, and setProgress gets the value unchanged.
        BaseSeekBar crossfadeSeekBar = (CrossfadeSeekBar) (view == null ? null : view.findViewById(R.id.sbCrossfade));
        crossfadeSeekBar.setProgress(progress);
    }
}
