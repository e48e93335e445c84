/*
 * Reflects a gate EffectState on its zone pad. The pointer is shown only while the effect is
 * enabled. Its zone follows the gate's beat setting, and its Y stays fixed. The fragment's view is
 * looked up again for each of the three updates.
 */
package app.effect.gate;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.gate.GateParams;

import app.dj.fx.state.EffectState;

import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.ZonesEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class GateEffectConsumer implements Consumer {
    public final app.effect.gate.GateFragment fragment;

    public GateEffectConsumer(app.effect.gate.GateFragment gateFragment) {
        this.fragment = gateFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment gateFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        View rootView = gateFragment.getView();
        CircleDrawable pointerDrawable = ((ZonesEffectView) (rootView == null ? null : rootView.findViewById(R.id.zefGateView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        // invalidateSelf redraws the pointer at once, so its visibility follows the enabled flag
        // without another draw pass.
        pointerDrawable.invalidateSelf();
        // The zone is the position of beats in GateParams.gateOptions; a value missing from the
        // list gives -1.
        rootView = gateFragment.getView();
        ((ZonesEffectView) (rootView == null ? null : rootView.findViewById(R.id.zefGateView))).setZoneIndex(GateParams.gateOptions.indexOf(((GateParams) effectState.params).beats));
        rootView = gateFragment.getView();
        ((ZonesEffectView) (rootView != null ? rootView.findViewById(R.id.zefGateView) : null)).setYPercent(0.5f);
    }
}
