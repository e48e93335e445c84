/*
 * Reflects a reverb EffectState on its grid pad. The pointer shows only while the effect is
 * enabled, X follows the room size and Y follows the damp. The fragment's view is looked up again
 * before each of the three updates.
 */
package app.effect.reverb;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.effects.reverb.ReverbParams;

import app.dj.fx.state.EffectState;

import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.GridEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ReverbEffectConsumer implements Consumer {
    public final app.effect.reverb.ReverbFragment fragment;

    public ReverbEffectConsumer(app.effect.reverb.ReverbFragment reverbFragment) {
        this.fragment = reverbFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment reverbFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = reverbFragment.getView();
        CircleDrawable pointerDrawable = ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefReverbView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        // invalidateSelf makes the visibility change show at once.
        pointerDrawable.invalidateSelf();
        rootView = reverbFragment.getView();
        ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefReverbView))).setXPercent((((ReverbParams) effectState.params).roomSize - 0.5f) / 0.5f);
        // Y is the square root of one minus damp, as the pad sets damp to 1 - y²: damp 0.75 gives
        // 0.5, so the pointer stands where the finger set it.
        rootView = reverbFragment.getView();
        ((GridEffectView) (rootView != null ? rootView.findViewById(R.id.gefReverbView) : null)).setYPercent((float) Math.sqrt(
                (double) (1.0f - ((ReverbParams) effectState.params).damp)));
    }
}
