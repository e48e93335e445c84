/*
 * Takes privacy params and returns whatever the consent repository's openConsentDialogIfNeeded
 * gives for them. The theme id passed along comes from the action captured at construction.
 */
package app.premium.flow;

import app.consent.model.PrivacyParams;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProductActionMapper implements Function {
    public final OpenConsentIfNeededFeatureImpl.OpenConsentIfNeededEffectHandler handler;
    public final OpenConsentIfNeededAction action;

    public ProductActionMapper(OpenConsentIfNeededFeatureImpl.OpenConsentIfNeededEffectHandler openConsentIfNeededEffectHandler, OpenConsentIfNeededAction openConsentIfNeededAction) {
        this.handler = openConsentIfNeededEffectHandler;
        this.action = openConsentIfNeededAction;
    }

    @Override
    public final Object apply(Object obj) {
        OpenConsentIfNeededFeatureImpl.OpenConsentIfNeededEffectHandler handler = this.handler;
        OpenConsentIfNeededAction openConsentIfNeededAction = this.action;
        PrivacyParams privacyParams = (PrivacyParams) obj;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullParameter(openConsentIfNeededAction, "$action");
        Intrinsics.checkNotNullParameter(privacyParams, "it");
        // The captured action is cast to OpenConsentIfNeededAction.OpenIfNeeded, so any other
        // action subtype fails here with ClassCastException. The repository's result is returned
        // unchanged.
        return handler.getConsentRepository().openConsentDialogIfNeeded(privacyParams, ((OpenConsentIfNeededAction.OpenIfNeeded) openConsentIfNeededAction).getThemeId());
    }
}
