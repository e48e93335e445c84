/*
 * Places the filter pad pointer from an EffectState. Visibility comes from the enabled flag, X
 * comes straight from resonance, and Y comes from the frequency scaled within a range chosen by
 * the fragment's effect type. Only two effect type ordinals have a range. Any other ordinal makes
 * accept throw IllegalArgumentException before Y is set, after the visibility and X have already
 * been applied.
 */
package app.effect.filter;

import android.view.View;

import audio.effects.filter.FilterParams;

import app.dj.fx.state.EffectState;

import app.track.model2.EffectType;

import com.dradario.djit.views.effect.GridEffectView;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import app.ui.drawable.CircleDrawable;

public final class FilterEffectConsumer implements Consumer {
    public final FxFilterFragment fragment;

    public FilterEffectConsumer(FxFilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public final void accept(Object obj) {
        FxFilterFragment filterFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        FxFilterFragment.Companion companion = FxFilterFragment.Companion;
        View rootView = filterFragment.getView();
        CircleDrawable pointerDrawable = ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefFilterView))).getPointerDrawable();
        pointerDrawable.setVisible(effectState.enabled);
        pointerDrawable.invalidateSelf();
        rootView = filterFragment.getView();
        ((GridEffectView) (rootView == null ? null : rootView.findViewById(R.id.gefFilterView))).setXPercent(((FilterParams) effectState.params).resonance);
        rootView = filterFragment.getView();
        GridEffectView filterView = (GridEffectView) (rootView != null ? rootView.findViewById(R.id.gefFilterView) : null);
        FilterParams params = (FilterParams) effectState.params;
        // The effect type is read from the fragment on each call, so the range follows the
        // fragment's current type.
        EffectType effectType = filterFragment.getEffectDelegate();
        // The frequency range depends on the filter type
        int ordinal = effectType.ordinal();
        float minFrequency;
        // Ordinal 4 uses 500 as the minimum and ordinal 5 uses 10. Any other ordinal throws.
        if (ordinal != 4) {
            if (ordinal != 5) {
                throw new IllegalArgumentException();
            }
            minFrequency = 10.0f;
        } else {
            minFrequency = 500.0f;
        }
        int maxOrdinal = effectType.ordinal();
        float maxFrequency;
        // This is the second switch on the same ordinal. It gives the maximum: 17000 for ordinal 4
        // and 800 for ordinal 5. A new type must be added to both switches, or one of them throws.
        if (maxOrdinal != 4) {
            if (maxOrdinal != 5) {
                throw new IllegalArgumentException();
            }
            maxFrequency = 800.0f;
        } else {
            maxFrequency = 17000.0f;
        }
        // Y is one minus the square root of the position in the range, as the pad sets that position
        // to (1 - y)²: ordinal 4 at 4625 gives 1 - sqrt(0.25) = 0.5. A frequency below the min gives NaN.
        filterView.setYPercent(1.0f - (float) Math.sqrt((params.frequency - minFrequency) / (maxFrequency - minFrequency)));
    }
}
