package app.selrovex.djtracks.ui;

import java.util.Objects;

import app.analytics.appsession.AppSessionHolder;
import app.core.sorting.SortKey;
import app.dj.tracks2.GetDjTracksEvent;
import app.promo.rewarded.state.RewardedAction;

/**
 * This class is a handler for player actions.
 *
 * It listens to sort changing and premium track selection actions, and responds to them
 * accordingly:
 * 1. If the sort changes, it logs an analytics event unless the sorting was already checked,
 *    and sends a sort event to djTracksFeature.
 * 2. If a premium track is selected, it sends a SetTrack action to promoPremiumPackFeature
 *    and logs an analytics event.
 */
public final class PremiumTrackHandler
implements io.reactivex.functions.Consumer {
    public final PlayerDependencies viewModel;

    public PremiumTrackHandler(PlayerDependencies playerDependencies) {
        this.viewModel = playerDependencies;
    }

    /**
     * Any action other than SortChanged or PremiumTrackSelected is ignored. An object that is not
     * a PlayerAction fails the cast below.
     */
    @Override
    public final void accept(Object object) throws Exception {
        PlayerDependencies playerDependencies = this.viewModel;
        PlayerAction playerAction = (PlayerAction)object;
        z.v.c.k.g((Object)playerDependencies, (String)"this$0");
        if (playerAction instanceof PlayerAction.SortChanged) {
            PlayerAction.SortChanged sortChanged = (PlayerAction.SortChanged)playerAction;
            // Only a sort that was not already checked is logged, together with the current
            // playing state.
            if (!sortChanged.wasChecked) {
                SortKey sortKey = sortChanged.trackSorting;
                boolean playing = playerDependencies.isPlaying();
                playerDependencies.sortingAnalytics.logSortingApplied(sortKey, playing);
            }
            // The sort event is always sent. A checked sort sends null instead of its key, and an
            // unchecked one sends the chosen key.
            playerDependencies.getDjTracksFeature.accept(new GetDjTracksEvent.Sort(sortChanged.wasChecked ? null : sortChanged.trackSorting));
        } else if (playerAction instanceof PlayerAction.PremiumTrackSelected) {
            RewardedAction.SetTrack setTrack = new RewardedAction.SetTrack(((PlayerAction.PremiumTrackSelected)playerAction).rewardedTrack);
            playerDependencies.promoPremiumPackFeature.accept(setTrack);
            AppSessionHolder appSessionHolder = playerDependencies.customPromoAnalyst;
            // customPromoAnalytics must be set, or this throws before the tap is logged. The track
            // has already been passed to promoPremiumPackFeature by then.
            Objects.requireNonNull(appSessionHolder);
            z.v.c.k.g((Object)"premium_track_tapped", (String)"event");
            appSessionHolder.analyst.logEvent("premium_track_tapped");
        }
    }
}
