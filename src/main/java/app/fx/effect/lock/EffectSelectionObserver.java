/*
 * Opens the effect chosen from the list, where each emission carries an EffectType and its display
 * name. It labels the list button with that name, hides the list and the unlock button, shows the
 * lock button only for lockable effects and records the type in openedEffect. It then puts a new
 * fragment for that effect in the effect container unless one tagged for it is already there.
 * CollapseEffectsClickListener reverses these view changes.
 */
package app.fx.effect.lock;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.effect.bitcrusher.BitcrusherFragment;
import app.effect.echo.EchoFragment;
import app.effect.filter.EffectArgsSetter;
import app.effect.filter.FxFilterFragment;
import app.effect.flanger.FlangerFragment;
import app.effect.gate.GateFragment;
import app.effect.phaser.PhaserFragment;
import app.effect.reverb.ReverbFragment;
import app.effect.reverse.ReverseFragment;
import app.effect.roll.RollFragment;
import app.effect.whoosh.WhooshFragment;
import app.fx.base.EffectFragment;
import app.track.model2.EffectType;
import app.track.model2.MixerSource;
import app.util2.Helpers;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class EffectSelectionObserver implements io.reactivex.functions.Consumer {
    public final FxEffectsFragment owner;

    public EffectSelectionObserver(FxEffectsFragment fxEffectsFragment) {
        this.owner = fxEffectsFragment;
    }

    @Override
    public final void accept(Object obj) {
        FxEffectsFragment fxEffectsFragment = this.owner;
        kotlin.Pair pair = (kotlin.Pair) obj;
        EffectType effectType = (EffectType) pair.getFirst();
        String str = (String) pair.getSecond();
        View view = fxEffectsFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.btnEffectsList))).setText(str);
        View view2 = fxEffectsFragment.getView();
        View recyclerView = view2 == null ? null : view2.findViewById(R.id.rvEffectsList);
        // 4 is View.INVISIBLE, so the list keeps its layout space while the effect panel is shown.
        recyclerView.setVisibility(4);
        View view3 = fxEffectsFragment.getView();
        View lockButton = view3 == null ? null : view3.findViewById(R.id.btnLockEffect);
        // 8 is View.GONE, so an effect that cannot be locked gets no lock button and its space is
        // freed. A lockable effect gets View.VISIBLE (0).
        lockButton.setVisibility(effectType.getCanLock() ? 0 : 8);
        View view4 = fxEffectsFragment.getView();
        View unlockButton = view4 == null ? null : view4.findViewById(R.id.btnFxUnlockEffects);
        unlockButton.setVisibility(4);
        fxEffectsFragment.openedEffect = effectType;
        EffectType selectedEffect = (EffectType) pair.getFirst();
        // Pending transactions run first so a fragment committed by an earlier selection is found
        // by its tag; otherwise the lookup below could miss it.
        fxEffectsFragment.getChildFragmentManager().executePendingTransactions();
        // only add the effect's fragment if it is not shown yet
        if (fxEffectsFragment.getChildFragmentManager().findFragmentByTag("EFFECT_FRAGMENT_TAG" + selectedEffect.name()) == null) {
            EffectFragment effectFragment;
            // The branches follow EffectType declaration order, so reordering the enum changes
            // which fragment each type gets. Only ordinals 0 to 10 are covered, and any other
            // value throws NoWhenBranchMatchedException.
            switch (selectedEffect.ordinal()) {
                case 0:
                    effectFragment = new EchoFragment();
                    break;
                case 1:
                    effectFragment = new ReverbFragment();
                    break;
                case 2:
                    effectFragment = new FlangerFragment();
                    break;
                case 3:
                    effectFragment = new GateFragment();
                    break;
                // Both filter types build an FxFilterFragment and differ only in the fixed
                // EffectType handed to EffectArgsSetter.
                case 4: {
                    FxFilterFragment.Companion companion = FxFilterFragment.Companion;
                    EffectType filterEffect = EffectType.HIGH_FILTER;
                    Objects.requireNonNull(companion);
                    effectFragment = new FxFilterFragment();
                    com.facebook.login.t_2.b(effectFragment, new EffectArgsSetter(filterEffect));
                    break;
                }
                case 5: {
                    FxFilterFragment.Companion companion = FxFilterFragment.Companion;
                    EffectType filterEffect = EffectType.LOW_FILTER;
                    Objects.requireNonNull(companion);
                    effectFragment = new FxFilterFragment();
                    com.facebook.login.t_2.b(effectFragment, new EffectArgsSetter(filterEffect));
                    break;
                }
                case 6:
                    effectFragment = new PhaserFragment();
                    break;
                case 7:
                    effectFragment = new BitcrusherFragment();
                    break;
                case 8:
                    effectFragment = new RollFragment();
                    break;
                case 9:
                    effectFragment = new ReverseFragment();
                    break;
                case 10:
                    effectFragment = new WhooshFragment();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            com.facebook.login.t_2.O0(effectFragment, fxEffectsFragment.getState());
            FragmentManager childFragmentManager = fxEffectsFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
            // replace removes any fragment already in fcvEffect, so switching effects leaves only
            // the new one in the container.
            transaction.replace(R.id.fcvEffect, effectFragment, "EFFECT_FRAGMENT_TAG" + selectedEffect.name());
            transaction.commit();
        }
    }
}
