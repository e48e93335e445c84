/*
 * Packages the two stored tokens as a Pair on each call, so a reactive chain can defer the
 * repository reads until subscription. It feeds mappers that take the access token first and the
 * refresh token second.
 */
package app.account.session;

import java.util.concurrent.Callable;

import kotlin.Pair;
import z.v.c.Intrinsics;

/**
 * Reads the stored access and refresh token pair.
 */
public final class TokenPairCallable implements Callable<Pair<String, String>> {
    public final TidalSubscriptionFeatureImpl.SubscriptionActionHandler owner;

    @Override // java.util.concurrent.Callable
    public Pair<String, String> call() {
        TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        // The access token is read before the refresh token, and neither is checked for null here.
        return new Pair<>(subscriptionActionHandler.tidalLocalRepository.getAccessToken(), subscriptionActionHandler.tidalLocalRepository.getRefreshToken());
    }

    public TokenPairCallable(TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }
}
