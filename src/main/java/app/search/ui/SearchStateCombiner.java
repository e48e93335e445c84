/*
 * Merges eight state inputs into one SearchState for the search screen. Title matches and author
 * matches are each mapped, track by track, through t_2.H0. Each call gets the context, both
 * file-open states, both playing-history states, and the value t_2.W returns for the premium,
 * rewarded-ads and session-unlock states with the track's id and locked flag. Title items are
 * sorted with TrackComparator, and author items by artist and then title selectors. The loading
 * and new-search flags are copied through unchanged.
 */
package app.search.ui;

import android.content.Context;

import app.dj.tracks.SearchTracksState;
import app.player.event.OpenFileState;
import app.premium.reward.RewardedAdsEnabledState;
import app.premium.set.GetSessionUnlockedTracksState;
import app.purchase.premium.GetHasPremiumState;
import app.search.model.SearchedTrack;
import io.reactivex.functions.Function8;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import player.track.PlayingHistoryState;

import java.util.ArrayList;
import java.util.List;

public final class SearchStateCombiner implements Function8<SearchTracksState, OpenFileState, OpenFileState, PlayingHistoryState, PlayingHistoryState, GetHasPremiumState, RewardedAdsEnabledState, GetSessionUnlockedTracksState, SearchState> {
  /**
   * The same context is passed to every H0 call on every emission.
   */
  public final Context context;

  public SearchStateCombiner(Context context) {
    this.context = context;
  }

  @Override public final SearchState apply(final SearchTracksState p1, final OpenFileState p2, final OpenFileState p3,
      final PlayingHistoryState p4, final PlayingHistoryState p5, final GetHasPremiumState p6, final RewardedAdsEnabledState p7, final GetSessionUnlockedTracksState p8) {
    Context context = this.context;
    // The A and B states go to H0 in the order they arrive, so swapping the order of the two
    // streams changes which state H0 receives first.
    SearchTracksState searchTrackState = (SearchTracksState) p1;OpenFileState openStateA = (OpenFileState) p2;OpenFileState openStateB = (OpenFileState) p3;PlayingHistoryState playingHistoryStateA = (PlayingHistoryState) p4;PlayingHistoryState playingHistoryStateB = (PlayingHistoryState) p5;GetHasPremiumState hasPremiumState = (GetHasPremiumState) p6;RewardedAdsEnabledState rewardedAdsEnabledState = (RewardedAdsEnabledState) p7;GetSessionUnlockedTracksState sessionUnlockedTracksState = (GetSessionUnlockedTracksState) p8;
    // A null input fails here with an exception before any mapping starts.
    Intrinsics.checkNotNullParameter(context, "$context");
    Intrinsics.checkNotNullParameter(searchTrackState, "searchTrackState");
    Intrinsics.checkNotNullParameter(openStateA, "openStateA");
    Intrinsics.checkNotNullParameter(openStateB, "openStateB");
    Intrinsics.checkNotNullParameter(playingHistoryStateA, "playingHistoryStateA");
    Intrinsics.checkNotNullParameter(playingHistoryStateB, "playingHistoryStateB");
    Intrinsics.checkNotNullParameter(hasPremiumState, "hasPremiumState");
    Intrinsics.checkNotNullParameter(rewardedAdsEnabledState, "rewardedAdsEnabledState");
    Intrinsics.checkNotNullParameter(sessionUnlockedTracksState, "sessionUnlockedTracksState");
    Iterable<SearchedTrack> titleTracks = searchTrackState.getTitleTracks();
    // Nothing removes a track found in both lists, so such a track appears once among the title
    // items and again among the author items.
    ArrayList titleItems = new ArrayList(x.a.b0.b.a_2.S(titleTracks, 10));
for (final SearchedTrack track : titleTracks) {
    titleItems.add(com.facebook.login.t_2.H0(track, context, openStateA, openStateB, playingHistoryStateA, playingHistoryStateB, com.facebook.login.t_2.W(hasPremiumState, rewardedAdsEnabledState, sessionUnlockedTracksState, track.getId(), track.isLocked())));
  }
    // sortedWith returns a new list, and titleItems itself stays in input order.
    List sortedTitleItems = CollectionsKt.sortedWith(titleItems, new TrackComparator<>());
    Iterable<SearchedTrack> authorTracks = searchTrackState.getAuthorTracks();
    ArrayList authorItems = new ArrayList(x.a.b0.b.a_2.S(authorTracks, 10));
for (final SearchedTrack track : authorTracks) {
    // This uses the same per-track mapping as the title loop, so both sections build their items
    // alike.
    authorItems.add(com.facebook.login.t_2.H0(track, context, openStateA, openStateB, playingHistoryStateA, playingHistoryStateB, com.facebook.login.t_2.W(hasPremiumState, rewardedAdsEnabledState, sessionUnlockedTracksState, track.getId(), track.isLocked())));
  }
    // Title matches come first, followed by the separately sorted author matches
    List combinedItems = CollectionsKt.plus(sortedTitleItems, CollectionsKt.sortedWith(authorItems, x.a.b0.b.a_2.T(TrackArtistSelectorKt.getTrackArtistSelector(), TrackTitleSelectorKt.getTrackTitleSelector())));
    // For example, three title matches and two author matches give a state holding five items,
    // with the three title items first.
    return new SearchState(searchTrackState.getLoading(), searchTrackState.isNewSearch(), combinedItems);
  }
}
