/*
 * Reflects a flanger EffectState on its grid pad. The pointer is shown only while the effect is
 * enabled, X follows the wet amount and Y follows the depth. The fragment's view is fetched again
 * before each update.
 */
package app.effect.flanger;

import android.view.View;

import androidx.fragment.app.Fragment;

import audio.effects.flanger.FlangerParams;

import app.dj.fx.state.EffectState;

import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.GridEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class FlangerEffectConsumer implements Consumer {
    public final FlangerFragment fragment;

    public FlangerEffectConsumer(FlangerFragment flangerFragment) {
        this.fragment = flangerFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment flangerFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = flangerFragment.getView();
        CircleDrawable pointerDrawable = ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefFlangerView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        pointerDrawable.invalidateSelf();
        rootView = flangerFragment.getView();
        ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefFlangerView))).setXPercent(((FlangerParams) effectState.params).wet);
        rootView = flangerFragment.getView();
        ((GridEffectView) (rootView != null ? rootView.findViewById(R.id.gefFlangerView) : null)).setYPercent(1.0f - ((FlangerParams) effectState.params).depth);
    }
}
