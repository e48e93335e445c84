/*
 * Shows each incoming Float peak level on the epbPeak bar of the owning EqualizerFragment.
 */
package app.equalizer.sliders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradario.djit.views.seekbar.EqProgressBar;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

public final class PeakMeterConsumer implements Consumer {

    public final EqualizerFragment owner;

    public PeakMeterConsumer(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Fragment fragment = owner;
        Float peak = (Float) o;

        View view = fragment.getView();
        EqProgressBar bar = (EqProgressBar) (view == null ? null : view.findViewById(R.id.epbPeak));
        // The value goes to setProgress unchanged, with no clamping or scaling here, so its range
        // must match the bar's progress range.
        bar.setProgress(peak);
    }
}
