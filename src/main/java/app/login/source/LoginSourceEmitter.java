/*
 * Reads the stored onboarding source once for each subscription and signals it through a Maybe.
 * The Maybe succeeds with the string when one is present and completes without a value when the
 * source is null or blank.
 */
package app.login.source;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginSourceEmitter implements MaybeOnSubscribe {
    public final OnboardingSourceResolver resolver;

    public LoginSourceEmitter(OnboardingSourceResolver onboardingSourceResolver) {
        this.resolver = onboardingSourceResolver;
    }

    @Override
    public final void subscribe(MaybeEmitter emitter) {
        boolean isMissing;
        OnboardingSourceResolver onboardingSourceResolver = this.resolver;
        Intrinsics.checkNotNullParameter(onboardingSourceResolver, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        String source = onboardingSourceResolver.getOnboardingTypeRepository().getOnboardingSource();
        // isBlank is also true for text made only of whitespace. So "fb" leads to onSuccess("fb"),
        // while "" or "   " leads to onComplete.
        if (!(source == null || StringsKt.isBlank(source))) {
            isMissing = false;
        } else {
            isMissing = true;
        }
        if (isMissing) {
            emitter.onComplete();
        } else {
            emitter.onSuccess(source);
        }
    }
}
