/*
 * Routes search-screen actions to features. A Search action becomes a Get request carrying the
 * same text on the search-tracks feature. A PremiumTrackSelected action sends its rewarded track
 * to the premium-pack promo feature as SetTrack and logs a premium_track_tapped event. Every other
 * action type is ignored.
 */
package app.search.ui;

import app.analytics.appsession.AppSessionHolder;
import app.promo.rewarded.state.RewardedAction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class SearchStateConsumer implements Consumer {
  public final SearchDependencies owner;

  public SearchStateConsumer(SearchDependencies owner) {
    this.owner = owner;
  }

  @Override public final void accept(final Object p1) throws Exception {
    SearchDependencies owner = this.owner;SearchAction action = (SearchAction) p1;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    if (action instanceof SearchAction.Search) {
      owner.getSearchTracksFeature().accept(new app.dj.tracks.SearchAction.Get(((SearchAction.Search) action).getSearchText()));
    } else if (action instanceof SearchAction.PremiumTrackSelected) {
      owner.getPromoPremiumPackFeature().accept(new RewardedAction.SetTrack(((SearchAction.PremiumTrackSelected) action).getRewardedTrack()));
      AppSessionHolder promoAnalyst = owner.getCustomPromoAnalyst();
      // If no promo analyst is available this throws, after SetTrack has already been sent, so the
      // feature update happens but the event is not logged.
      Objects.requireNonNull(promoAnalyst);
      Intrinsics.checkNotNullParameter("premium_track_tapped", "event");
      promoAnalyst.getIAnalyst().logEvent("premium_track_tapped");
    }
  }
}
