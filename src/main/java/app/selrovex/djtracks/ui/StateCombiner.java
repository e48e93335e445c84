/*
 * Packs eight state values into one TrackSourceModel, so later steps such as TracksStateMapper
 * receive them as a single object. The combiner holds no state, which lets the single shared
 * INSTANCE serve every caller.
 */
package app.selrovex.djtracks.ui;

import app.dj.tracks2.GetDjTracksState;
import app.player.event.OpenFileState;
import player.track.PlayingHistoryState;
import app.premium.reward.RewardedAdsEnabledState;
import app.premium.set.GetSessionUnlockedTracksState;
import app.purchase.premium.GetHasPremiumState;

public final class StateCombiner
implements io.reactivex.functions.Function8 {
    public static final StateCombiner INSTANCE = new StateCombiner();

    @Override
    public final Object apply(Object cynoMexStateValue, Object openStateAValue, Object openStateBValue, Object historyStateAValue, Object historyStateBValue, Object hasPremiumStateValue, Object rewardedAdsStateValue, Object unlockedTracksStateValue) {
        GetDjTracksState getDjTracksState = (GetDjTracksState)cynoMexStateValue;
        OpenFileState openStateA = (OpenFileState)openStateAValue;
        OpenFileState openStateB = (OpenFileState)openStateBValue;
        PlayingHistoryState historyStateA = (PlayingHistoryState)historyStateAValue;
        PlayingHistoryState historyStateB = (PlayingHistoryState)historyStateBValue;
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState)hasPremiumStateValue;
        RewardedAdsEnabledState rewardedAdsState = (RewardedAdsEnabledState)rewardedAdsStateValue;
        GetSessionUnlockedTracksState getSessionUnlockedTracksState = (GetSessionUnlockedTracksState)unlockedTracksStateValue;
        z.v.c.k.g((Object)getDjTracksState, (String)"cynoMexState");
        z.v.c.k.g((Object)openStateA, (String)"openStateA");
        z.v.c.k.g((Object)openStateB, (String)"openStateB");
        z.v.c.k.g((Object)historyStateA, (String)"historyStateA");
        z.v.c.k.g((Object)historyStateB, (String)"historyStateB");
        z.v.c.k.g((Object)getHasPremiumState, (String)"hasPremiumState");
        z.v.c.k.g((Object)rewardedAdsState, (String)"rewardedAdsEnabledState");
        z.v.c.k.g((Object)getSessionUnlockedTracksState, (String)"sessionUnlockedTracksState");
        // Values reach the constructor in the same order they arrive, keeping A before B for both
        // the open file states and the playing history states.
        return new TrackSourceModel(getDjTracksState, openStateA, openStateB, historyStateA, historyStateB, getHasPremiumState, rewardedAdsState, getSessionUnlockedTracksState);
    }
}
