/*
 * Turns a subscription response into a TidalUserPremiumModel, copying the premium-access value and
 * the valid-until value unchanged.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalSubscriptionResponse;

import tidal.api.model.TidalUserPremiumModel;

public final class TidalSubscriptionMapper implements io.reactivex.functions.Function<TidalSubscriptionResponse, TidalUserPremiumModel> {
    /**
     * The mapper holds no fields, so the shared INSTANCE can be reused across calls without
     * coordination.
     */
    public static final TidalSubscriptionMapper INSTANCE = new TidalSubscriptionMapper();

    @Override
    public final TidalUserPremiumModel apply(TidalSubscriptionResponse tidalSubscriptionResponse) {
        TidalSubscriptionResponse subscriptionResponse = tidalSubscriptionResponse;
        z.v.c.k.g(subscriptionResponse, "response");
        return new TidalUserPremiumModel(subscriptionResponse.getPremiumAccess(), subscriptionResponse.getValidUntil());
    }
}
