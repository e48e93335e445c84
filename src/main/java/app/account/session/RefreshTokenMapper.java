package app.account.session;

import tidal.api.model.TidalUserPremiumModel;

import x.a.d0.Function;
import x.a.w_2;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class RefreshTokenMapper implements Function<Pair<String, String>, w_2<TidalUserPremiumModel>> {
    public final SubscriptionFeature.SubscriptionActionHandler owner;
    public final int retries;

    @Override // x.a.d0.Function
    public w_2<TidalUserPremiumModel> apply(Pair<String, String> tokens) {
        SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        int retries = this.retries;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        String refreshToken = (String) tokens.getSecond();
        w_2<TidalUserPremiumModel> single;
        if (refreshToken == null) {
            // Without a refresh token the result is an error single.
            IllegalArgumentException error = new IllegalArgumentException();
            x.a.e0.b.a_2.o errorSupplier = new x.a.e0.b.a_2.o<>(error);
            single = new x.a.e0.e.f.g<>(errorSupplier);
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
