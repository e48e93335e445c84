/*
 * Lets through only lifecycle events that report a PromoActivity reaching the CREATED state.
 */
package app.promo.activity;

import android.app.Activity;

import app.lifecycle2.LifecycleEvent;

import com.dradario.custompromos.promos.activities.PromoActivity;

import io.reactivex.functions.Predicate;

import z.v.c.k;

public final class CreatedPromoActivityFilter<T> implements Predicate<LifecycleEvent> {

    /**
     * A single shared instance, which CampaignModule passes to filter.
     */
    public static final CreatedPromoActivityFilter instance = new CreatedPromoActivityFilter();

    @Override
    public final boolean test(LifecycleEvent activityVisibility) {
        k.g(activityVisibility, "activityVisibility");
        // If the reference yields null, instanceof is false and the event is rejected.
        Activity activity = activityVisibility.activityRef.get();
        return activityVisibility.state == LifecycleEvent.State.CREATED &&
                activity instanceof PromoActivity;
    }
}
