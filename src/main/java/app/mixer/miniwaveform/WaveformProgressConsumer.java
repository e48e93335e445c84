package app.mixer.miniwaveform;

import android.view.View;

import com.dradario.djit.views.waveform.MiniWaveformView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

/**
 * Takes each progress value it receives and passes it to the mini waveform view in the owning
 * fragment's layout.
 */
public final class WaveformProgressConsumer implements Consumer {
    public final MiniWaveformFragment owner;

    public WaveformProgressConsumer(MiniWaveformFragment miniWaveformFragment) {
        this.owner = miniWaveformFragment;
    }

    @Override
    public final void accept(Object obj) {
        MiniWaveformFragment miniWaveformFragment = this.owner;
        Float progress = (Float) obj;
        // The view is looked up again for each value, so nothing keeps a reference to it between
        // updates.
        View rootView = miniWaveformFragment.getView();
        MiniWaveformView miniWaveformView = (MiniWaveformView) (rootView == null ? null : rootView.findViewById(R.id.mwvWaveform));
        miniWaveformView.setProgress(progress);
    }
}
