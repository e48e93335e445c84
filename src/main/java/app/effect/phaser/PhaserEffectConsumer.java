/*
 * Reflects a phaser EffectState on its grid pad. The pointer is shown only while the effect is
 * enabled, X follows the wet amount and Y follows the beats value. The fragment's view is fetched
 * afresh before each step.
 */
package app.effect.phaser;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.phaser.PhaserParams;

import app.dj.fx.state.EffectState;

import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.GridEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class PhaserEffectConsumer implements Consumer {
    public final PhaserFragment fragment;

    public PhaserEffectConsumer(PhaserFragment phaserFragment) {
        this.fragment = phaserFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment phaserFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = phaserFragment.getView();
        CircleDrawable pointerDrawable = ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefPhaserView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        pointerDrawable.invalidateSelf();
        rootView = phaserFragment.getView();
        ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefPhaserView))).setXPercent(((PhaserParams) effectState.params).wet);
        rootView = phaserFragment.getView();
        ((GridEffectView) (rootView != null ? rootView.findViewById(R.id.gefPhaserView) : null)).setYPercent((((PhaserParams) effectState.params).beats - 0.25f) / 3.75f);
    }
}
