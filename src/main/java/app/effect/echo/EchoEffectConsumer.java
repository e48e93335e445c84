/*
 * Mirrors an echo EffectState on its zone pad. The pointer shows only while the effect is enabled.
 * Its zone follows the beat division and its Y follows the mix level. Each update fetches the
 * fragment's view again before finding the pad.
 */
package app.effect.echo;

import android.view.View;

import androidx.fragment.app.Fragment;

import audio.effects.echo.EchoParams;

import app.dj.fx.state.EffectState;

import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.ZonesEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class EchoEffectConsumer implements Consumer {
    public final EchoFragment fragment;

    public EchoEffectConsumer(EchoFragment echoFragment) {
        this.fragment = echoFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment echoFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = echoFragment.getView();
        CircleDrawable pointerDrawable = ((ZonesEffectView) (rootView == null ? null : rootView.findViewById(R.id.zefEchoView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        pointerDrawable.invalidateSelf();
        rootView = echoFragment.getView();
        ((ZonesEffectView) (rootView == null ? null : rootView.findViewById(R.id.zefEchoView))).setZoneIndex(EchoParams.beatDivisions.indexOf(((EchoParams) effectState.params).beats));
        rootView = echoFragment.getView();
        ((ZonesEffectView) (rootView != null ? rootView.findViewById(R.id.zefEchoView) : null)).setYPercent(1.0f - ((((EchoParams) effectState.params).mix - -0.2f) / 1.4000001f));
    }
}
