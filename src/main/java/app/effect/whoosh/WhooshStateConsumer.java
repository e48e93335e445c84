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
        // For example, 10 Hz gives 1.0, 20000 Hz gives 0, and about 5007.5 Hz gives sqrt(0.75),
        // about 0.866.
        View yRootView = whooshFragment.getView();
        // Maps the 10..20000 Hz frequency range onto the vertical axis.
        ((GridEffectView) (yRootView != null ? yRootView.findViewById(R.id.gefWhooshView) : null)).setYPercent((float) Math.sqrt((double) (1.0f - ((((WhooshParams) effectState.params).frequency - 10.0f) / 19990.0f))));
    }
}
