package app.effect.whoosh;

import android.view.View;

import app.dj.fx.state.EffectState;
import app.effects.whoosh.WhooshParams;
import app.ui.drawable.CircleDrawable;

import com.dradario.djit.views.effect.GridEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

/**
 * Draws an effect state onto the whoosh grid view: the enabled flag on the pointer, wet level on X
 * and frequency on Y.
 */
public final class WhooshStateConsumer implements Consumer {
    public final WhooshFragment owner;

    public WhooshStateConsumer(WhooshFragment whooshFragment) {
        this.owner = whooshFragment;
    }

    @Override
    public final void accept(Object obj) {
        WhooshFragment whooshFragment = this.owner;
        EffectState effectState = (EffectState) obj;
        View rootView = whooshFragment.getView();
        CircleDrawable pointerDrawable = ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefWhooshView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        // Setting visible does not redraw, so the drawable has to be told to.
        pointerDrawable.invalidateSelf();
        View xRootView = whooshFragment.getView();
        ((GridEffectView) (xRootView == null ? null : xRootView.findViewById(R.id.gefWhooshView))).setXPercent(((WhooshParams) effectState.params).wet);
        // The inverse of the pad's (1 - y)² mapping: 10 Hz gives 1.0, 20000 Hz gives 0, and 5007.5 Hz
        // (the pad's y = 0.5) gives 1 - sqrt(0.25) = 0.5.
        View yRootView = whooshFragment.getView();
        // Maps the 10..20000 Hz frequency range onto the vertical axis.
        ((GridEffectView) (yRootView != null ? yRootView.findViewById(R.id.gefWhooshView) : null)).setYPercent(1.0f - (float) Math.sqrt((double) ((((WhooshParams) effectState.params).frequency - 10.0f) / 19990.0f)));
    }
}
