/*
 * For an OpenTrack event the consumer unpacks the RewardedTrack into its base track, category and
 * isSearch flag. It then builds a RewardedDialogFragment whose arguments come from an
 * ArgsInitializer of those three values. The dialog goes into the fcvDriveBrowser container of the
 * child FragmentManager under TAG_REWARDED, which also names its back-stack entry. A second
 * OpenTrack while that dialog is attached adds nothing.
 */
package app.drive.browser;

import app.util2.Helpers;

import androidx.fragment.app.FragmentManager;

import app.core.sorting.SortableItem;
import app.rewarded.track.RewardedTrack;
import app.selrovex.rewarded.ArgsInitializer;
import app.selrovex.rewarded.RewardedDialogEvent;
import app.selrovex.rewarded.RewardedDialogFragment;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Objects;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Handles rewarded-dialog events for the selrovex screen: OpenTrack shows the rewarded dialog,
 * Close calls onOfferClick, and any other event is ignored.
 */
public final class RewardedTrackConsumer implements io.reactivex.functions.Consumer {
    public final MainSelrovexFragment fragment;

    @Override
    public final void accept(Object obj) {
        RewardedDialogEvent rewardedDialogEvent = (RewardedDialogEvent) obj;
        MainSelrovexFragment mainSelrovexFragment = this.fragment;
        Intrinsics.g(mainSelrovexFragment, "this$0");
        if (rewardedDialogEvent instanceof RewardedDialogEvent.OpenTrack) {
            RewardedTrack rewardedTrack = ((RewardedDialogEvent.OpenTrack) rewardedDialogEvent).getTrack();
            SortableItem baseTrack = rewardedTrack.baseTrack;
            String category = rewardedTrack.category;
            boolean isSearch = rewardedTrack.isSearch;
            Intrinsics.g(baseTrack, "trackReward");
            // Pending transactions run first so that a dialog committed by an earlier OpenTrack is
            // found by the tag lookup below.
            mainSelrovexFragment.getChildFragmentManager().executePendingTransactions();
            FragmentManager childFragmentManager = mainSelrovexFragment.getChildFragmentManager();
            Intrinsics.f(childFragmentManager, "childFragmentManager");
            androidx.fragment.app.FragmentTransaction transaction = Helpers.createFragmentTransaction(childFragmentManager, "beginTransaction()");
            // An existing TAG_REWARDED fragment makes this event a no-op even if it carries a
            // different track, so the attached dialog keeps its original arguments.
            if (mainSelrovexFragment.getChildFragmentManager().findFragmentByTag("TAG_REWARDED") == null) {
                Objects.requireNonNull(RewardedDialogFragment.Companion);
                Intrinsics.g(baseTrack, "rewardedTrack");
                RewardedDialogFragment rewardedDialogFragment = new RewardedDialogFragment();
                t_2.b(rewardedDialogFragment, new ArgsInitializer(baseTrack, category, isSearch));
                transaction.setPrimaryNavigationFragment(rewardedDialogFragment);
                transaction.add(R.id.fcvDriveBrowser, rewardedDialogFragment, "TAG_REWARDED");
                // The back-stack entry lets a pop of the child back stack remove the dialog and
                // restore the previous state.
                transaction.addToBackStack("TAG_REWARDED");
                transaction.commit();
            }
        } else if (Intrinsics.areEqual(rewardedDialogEvent, RewardedDialogEvent.Close.INSTANCE)) {
            // Close only calls onOfferClick; this consumer itself never removes the rewarded
            // dialog.
            mainSelrovexFragment.onOfferClick();
        }
    }

    public RewardedTrackConsumer(MainSelrovexFragment mainSelrovexFragment) {
        this.fragment = mainSelrovexFragment;
    }
}
