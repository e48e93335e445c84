/*
 * Combines four state values into the one Boolean that decides whether skip is offered. The
 * position of each argument matters, because each position is cast to a fixed state type.
 */
package academy.practice.failure;

import app.practice.lastintopic.LastInTopicState;
import app.practice.tries.PracticeTriesState;
import app.premium.reward.RewardedAdsEnabledState;
import app.purchase.premium.GetHasPremiumState;

import io.reactivex.functions.Function4;

import z.v.c.Intrinsics;

/**
 * Skip is offered only without premium, with rewarded ads enabled, outside the last practice and with tries left.
 */
public final class SkipVisibilityCondition implements Function4 {
    /**
     * The class holds no state, so one shared instance can serve every subscription.
     */
    public static final SkipVisibilityCondition INSTANCE = new SkipVisibilityCondition();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        LastInTopicState lastInTopicState = (LastInTopicState) obj;
        PracticeTriesState practiceTriesState = (PracticeTriesState) obj2;
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj3;
        RewardedAdsEnabledState rewardedAdsState = (RewardedAdsEnabledState) obj4;
        Intrinsics.checkNotNullParameter(lastInTopicState, "isLastPracticeState");
        Intrinsics.checkNotNullParameter(practiceTriesState, "practiceFailState");
        Intrinsics.checkNotNullParameter(getHasPremiumState, "getPremiumState");
        Intrinsics.checkNotNullParameter(rewardedAdsState, "rewardedEnabledState");
        // hasPremium is compared with Boolean.TRUE, so a null value counts as no premium. Example:
        // null premium, ads enabled, not the last practice and 2 tries gives true; the same with 0
        // tries gives false.
        return !Intrinsics.areEqual(getHasPremiumState.hasPremium, Boolean.TRUE) && rewardedAdsState.enabled && !lastInTopicState.isLastPractice && practiceTriesState.tries > 0;
    }
}
