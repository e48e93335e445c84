/*
 * Turns a stored token pair into a Single that fetches the user's premium model from the remote
 * repository, passing along the retry count given at construction. A missing refresh token never
 * reaches the remote side; the Single fails instead, so downstream error handlers see it like any
 * other fetch error.
 */
package app.account.session;

import tidal.api.model.TidalUserPremiumModel;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class RefreshTokenMapper implements Function<Pair<String, String>, Single<TidalUserPremiumModel>> {
    public final SubscriptionFeature.SubscriptionActionHandler owner;
    /**
     * Retry count forwarded unchanged to fetchUserPremium; this class does not check its range.
     */
    public final int retries;

    @Override // io.reactivex.functions.Function
    public Single<TidalUserPremiumModel> apply(Pair<String, String> tokens) {
        SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        int retries = this.retries;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        String refreshToken = (String) tokens.getSecond();
        Single<TidalUserPremiumModel> single;
        // Only the refresh token is checked; a null access token is still passed to the remote
        // fetch.
        if (refreshToken == null) {
            // Without a refresh token the result is an error single.
            IllegalArgumentException error = new IllegalArgumentException();
            // The Callable returns the same exception instance to every subscriber of the
            // resulting SingleError.
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
            single = new io.reactivex.internal.operators.single.SingleError<>(errorSupplier);
        } else {
            single = subscriptionActionHandler.tidalRemoteRepository.fetchUserPremium(accessToken, refreshToken, retries);
        }
        return single;
    }

    public RefreshTokenMapper(SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler, int retries) {
        this.owner = subscriptionActionHandler;
        this.retries = retries;
    }
}
