/*
 * Fetches privacy params from the handler's promo privacy repository and delivers them as a Single
 * success. Any throwable from the fetch is caught and sent through onError, so subscribers see a
 * failed fetch as an error signal.
 */
package app.premium.flow;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSubscriber implements SingleOnSubscribe {
    public final OpenConsentIfNeededFeatureImpl.OpenConsentIfNeededEffectHandler owner;

    public ProductSubscriber(OpenConsentIfNeededFeatureImpl.OpenConsentIfNeededEffectHandler openConsentIfNeededEffectHandler) {
        this.owner = openConsentIfNeededEffectHandler;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        OpenConsentIfNeededFeatureImpl.OpenConsentIfNeededEffectHandler handler = this.owner;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        try {
            ((io.reactivex.SingleEmitter) emitter).onSuccess(handler.getPromoPrivacyParamsRepository().getPrivacyParams());
        } catch (Throwable throwable) {
            ((io.reactivex.SingleEmitter) emitter).onError(throwable);
        }
    }
}
