/*
 * Turns the onboarding config's type string into one of three OnboardingContentType singletons and
 * rejects any other string with an IllegalArgumentException.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.OnboardingConfigFeature;

import app.promo.config.model.OnboardingContentType;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTypeMapper implements Function<OnboardingConfigFeature, OnboardingContentType> {
    public static final OnboardingTypeMapper instance = new OnboardingTypeMapper();

    public OnboardingTypeMapper() {
    }

    @Override
    public final OnboardingContentType apply(OnboardingConfigFeature onboardingConfigFeature) {
        String type = onboardingConfigFeature.getType();
        // String switch on the configured onboarding type
        int hashCode = type.hashCode();
        if (hashCode != 112202875) {
            if (hashCode != 147106729) {
                if (hashCode == 803381328 && type.equals("interactive_ob")) {
                    return OnboardingContentType.InteractiveContentType.INSTANCE;
                }
            } else if (type.equals("video_small_text")) {
                return OnboardingContentType.VideoSmallTextContentType.INSTANCE;
            }
        } else if (type.equals("video")) {
            return OnboardingContentType.VideoContentType.INSTANCE;
        }
        // A null type never reaches here, because hashCode on it throws NullPointerException
        // first; getType is called again to build the message.
        throw new IllegalArgumentException(Intrinsics.stringPlus("Can't find onboarding type for ", onboardingConfigFeature.getType()));
    }
}
