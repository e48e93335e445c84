/*
 * Saves each received String as the onboarding source in the resolver's onboarding type
 * repository. The value is stored as it is, with no blank check, while LoginSourceEmitter treats a
 * blank stored source as absent.
 */
package app.login.source;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSourceConsumer implements Consumer {
    public final OnboardingSourceResolver resolver;

    public LoginSourceConsumer(OnboardingSourceResolver onboardingSourceResolver) {
        this.resolver = onboardingSourceResolver;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingSourceResolver onboardingSourceResolver = this.resolver;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(onboardingSourceResolver, "this$0");
        onboardingSourceResolver.getOnboardingTypeRepository().setOnboardingSource(str);
    }
}
