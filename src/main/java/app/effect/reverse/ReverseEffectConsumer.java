/*
 * Marks the reverse activate button as activated exactly while the emitted EffectState is enabled.
 * The activated state is what state-list drawables and colors can react to. No other part of the
 * state is shown.
 */
package app.effect.reverse;

import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dj.fx.state.EffectState;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class ReverseEffectConsumer implements Consumer {
    public final ReverseFragment fragment;

    public ReverseEffectConsumer(ReverseFragment reverseFragment) {
        this.fragment = reverseFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment reverseFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = reverseFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnReverseActivate))).setActivated(effectState.enabled);
    }
}
