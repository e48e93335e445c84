/*
 * Keeps the bitcrusher pad in step with each emitted EffectState. The pointer is shown only while
 * the effect is enabled, and it is placed with the bit depth on X and the frequency on Y. The
 * fragment's view is looked up again for each of the three updates.
 */
package app.effect.bitcrusher;

import android.view.View;

import androidx.fragment.app.Fragment;

import audio.effects.bitcrusher.BitcrusherParams;

import app.dj.fx.state.EffectState;

import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.GridEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class BitcrusherEffectConsumer implements Consumer {
    public final BitcrusherFragment fragment;

    public BitcrusherEffectConsumer(BitcrusherFragment bitcrusherFragment) {
        this.fragment = bitcrusherFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment bitcrusherFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = bitcrusherFragment.getView();
        CircleDrawable pointerDrawable = ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefBitcrusherView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        // invalidateSelf asks the drawable to redraw, so a change in visibility shows without
        // waiting for another draw.
        pointerDrawable.invalidateSelf();
        rootView = bitcrusherFragment.getView();
        ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefBitcrusherView))).setXPercent(1.0f - (((float) ((BitcrusherParams) effectState.params).bits - 1) / 11.0f));
        rootView = bitcrusherFragment.getView();
        ((GridEffectView) (rootView != null ? rootView.findViewById(R.id.gefBitcrusherView) : null)).setYPercent(1.0f - (((float) ((BitcrusherParams) effectState.params).frequency - 20) / 21980.0f));
    }
}
