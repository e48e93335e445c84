/*
 * Receives rewarded-dialog results and, on UnlockedSuccess, hands the unlocked track to the host's
 * trackSelectedCallback. The track's type picks the call: CynoMex goes to onItemAction and
 * DefaultTrack to onTrackSelected, and both get the IS_SEARCH_KEY flag from the fragment
 * arguments. Any other result, or a track of another type, is ignored.
 */
package app.selrovex.rewarded;

import com.dradario.djit.defaulttrack.data.model.DefaultTrack;

import app.core.sorting.SortableItem;
import app.drive.browser.tabs.TrackActionListener;
import dj.catalog.model.CynoMex;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PickResultConsumer implements Consumer {

    public final RewardedDialogFragment host;

    public PickResultConsumer(RewardedDialogFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(final Object p1) {
        final RewardedDialogFragment host = this.host;
        // The cast assumes the stream only carries RewardedDialogEvent values; anything else
        // throws ClassCastException.
        final RewardedDialogEvent rewardedDialogEvent = (RewardedDialogEvent) p1;
        RewardedDialogFragment.Companion companion = RewardedDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (rewardedDialogEvent instanceof RewardedDialogEvent.UnlockedSuccess) {
            final SortableItem sortableItem = ((RewardedDialogEvent.UnlockedSuccess)rewardedDialogEvent).getTrack();
            // CynoMex goes to onItemAction with the category and search flag read from the
            // fragment arguments. requireArguments throws if the fragment has no arguments.
            if (sortableItem instanceof CynoMex) {
                final TrackActionListener trackCallback = host.trackSelectedCallback;
                if (trackCallback != null) {
                    trackCallback.onItemAction((CynoMex)sortableItem, host.requireArguments().getString("CATEGORY_DJ_TRACK_KEY"), host.requireArguments().getBoolean("IS_SEARCH_KEY"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("trackCallback");
                throw null;
            }
            else if (sortableItem instanceof DefaultTrack) {
                // DefaultTrack receives only the search flag, not a category; requireArguments
                // throws here too if the fragment has no arguments.
                final TrackActionListener trackSelectedCallback = host.trackSelectedCallback;
                if (trackSelectedCallback != null) {
                    trackSelectedCallback.onTrackSelected((DefaultTrack)sortableItem, host.requireArguments().getBoolean("IS_SEARCH_KEY"));
                    return;
                }
                // Reached only when trackSelectedCallback was never set; the error names
                // trackCallback as the property.
                Intrinsics.throwUninitializedPropertyAccessException("trackCallback");
                throw null;
            }
        }
    }
}
