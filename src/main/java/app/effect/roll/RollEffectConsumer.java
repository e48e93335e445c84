/*
 * Lights the roll strip for an EffectState. There are six roll lengths, from 0.0625 to 2.0, each
 * double the last. Each length has a start marker, a button, a top bar and a bottom bar, and the
 * strip closes with an end marker. Every segment is activated from rollFragment.isRollActive with
 * its length, either directly or through Helpers.updateActivation. The View returned by
 * updateActivation becomes the root for the next lookup. A start marker between two lengths lights
 * when either neighbour is active, so an active length always has both of its bounding markers
 * lit.
 */
package app.effect.roll;

import android.view.View;

import android.widget.TextView;

import app.dj.fx.state.EffectState;

import app.util2.Helpers;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class RollEffectConsumer implements Consumer {
    public final app.effect.roll.RollFragment fragment;

    public RollEffectConsumer(app.effect.roll.RollFragment rollFragment) {
        this.fragment = rollFragment;
    }

    @Override
    public final void accept(Object obj) {
        RollFragment rollFragment = this.fragment;
        EffectState effectState = (EffectState) obj;
        // Highlight the segments of each roll length: start marker, button, top and bottom bars
        View rootView = rollFragment.getView();
        (rootView == null ? null : rootView.findViewById(R.id.vRoll_1_16_start)).setActivated(rollFragment.isRollActive(effectState, 0.0625f));
        rootView = rollFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnRoll_1_16))).setActivated(rollFragment.isRollActive(effectState, 0.0625f));
        rootView = rollFragment.getView();
        // updateActivation takes the top bar and returns a View. The bottom bar, and then the next
        // start marker, are found under that returned View rather than under getView.
        View parent = Helpers.updateActivation(rollFragment, effectState, 0.0625f, rootView == null ? null : rootView.findViewById(R.id.vRoll_1_16_top));
        parent = Helpers.updateActivation(rollFragment, effectState, 0.0625f, parent == null ? null : parent.findViewById(R.id.vRoll_1_16_bottom));
        (parent == null ? null : parent.findViewById(R.id.vRoll_1_8_start)).setActivated(
                rollFragment.isRollActive(effectState, 0.0625f) || rollFragment.isRollActive(effectState, 0.125f));
        rootView = rollFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnRoll_1_8))).setActivated(rollFragment.isRollActive(effectState, 0.125f));
        rootView = rollFragment.getView();
        parent = Helpers.updateActivation(rollFragment, effectState, 0.125f, rootView == null ? null : rootView.findViewById(R.id.vRoll_1_8_top));
        parent = Helpers.updateActivation(rollFragment, effectState, 0.125f, parent == null ? null : parent.findViewById(R.id.vRoll_1_8_bottom));
        (parent == null ? null : parent.findViewById(R.id.vRoll_1_4_start)).setActivated(
                rollFragment.isRollActive(effectState, 0.125f) || rollFragment.isRollActive(effectState, 0.25f));
        rootView = rollFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnRoll_1_4))).setActivated(rollFragment.isRollActive(effectState, 0.25f));
        rootView = rollFragment.getView();
        parent = Helpers.updateActivation(rollFragment, effectState, 0.25f, rootView == null ? null : rootView.findViewById(R.id.vRoll_1_4_top));
        parent = Helpers.updateActivation(rollFragment, effectState, 0.25f, parent == null ? null : parent.findViewById(R.id.vRoll_1_4_bottom));
        (parent == null ? null : parent.findViewById(R.id.vRoll_1_2_start)).setActivated(
                rollFragment.isRollActive(effectState, 0.25f) || rollFragment.isRollActive(effectState, 0.5f));
        rootView = rollFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnRoll_1_2))).setActivated(rollFragment.isRollActive(effectState, 0.5f));
        rootView = rollFragment.getView();
        parent = Helpers.updateActivation(rollFragment, effectState, 0.5f, rootView == null ? null : rootView.findViewById(R.id.vRoll_1_2_top));
        parent = Helpers.updateActivation(rollFragment, effectState, 0.5f, parent == null ? null : parent.findViewById(R.id.vRoll_1_2_bottom));
        (parent == null ? null : parent.findViewById(R.id.vRoll_1_start)).setActivated(
                rollFragment.isRollActive(effectState, 0.5f) || rollFragment.isRollActive(effectState, 1.0f));
        rootView = rollFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnRoll_1))).setActivated(rollFragment.isRollActive(effectState, 1.0f));
        rootView = rollFragment.getView();
        parent = Helpers.updateActivation(rollFragment, effectState, 1.0f, rootView == null ? null : rootView.findViewById(R.id.vRoll_1_top));
        parent = Helpers.updateActivation(rollFragment, effectState, 1.0f, parent == null ? null : parent.findViewById(R.id.vRoll_1_bottom));
        (parent == null ? null : parent.findViewById(R.id.vRoll_2_start)).setActivated(
                rollFragment.isRollActive(effectState, 1.0f) || rollFragment.isRollActive(effectState, 2.0f));
        rootView = rollFragment.getView();
        ((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnRoll_2))).setActivated(rollFragment.isRollActive(effectState, 2.0f));
        rootView = rollFragment.getView();
        parent = Helpers.updateActivation(rollFragment, effectState, 2.0f, rootView == null ? null : rootView.findViewById(R.id.vRoll_2_top));
        parent = Helpers.updateActivation(rollFragment, effectState, 2.0f, parent == null ? null : parent.findViewById(R.id.vRoll_2_bottom));
        (parent != null ? parent.findViewById(R.id.vRoll_2_end) : null).setActivated(rollFragment.isRollActive(effectState, 2.0f));
    }
}
