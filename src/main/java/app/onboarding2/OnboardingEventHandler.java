/*
 * Turns onboarding UI events into presenter actions, analytics and close results. A page opening
 * logs a page event. A dismissal completes onboarding and closes. A subscribe click starts buying
 * the product from the feature that matches the purchase source. A product shown logs the
 * products-loaded analytics. Close results go to the news consumer given at construction, and any
 * other event type is ignored.
 */
package app.onboarding2;

import app.analytics.event.boardingpass.BoardingPassEvents;
import app.analytics.event.boardingpass.BoardingPassPageEvent;
import app.getproduct.GetProductEvent;
import app.getproduct.GetProductState;
import app.onboarding.reset.SetOnboardingCompletedAction;
import app.onboarding.ui.CloseResult;
import app.premium.offer.AnalyticsScreen;
import app.promo.config.model.OnboardingContentType;
import app.purchase.buy.BuyProductAction;
import app.purchase.wiring.PurchaseDeps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import z.v.c.k;

/**
 * The handler holds the presenter whose features it drives and the consumer that receives
 * CloseResult values.
 */
public final class OnboardingEventHandler implements io.reactivex.functions.Consumer {
    public final OnboardingPresenterImpl owner;
    public final io.reactivex.functions.Consumer news;

    public OnboardingEventHandler(OnboardingPresenterImpl onboardingPresenterImpl, io.reactivex.functions.Consumer fVar) {
        this.owner = onboardingPresenterImpl;
        this.news = fVar;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        String productId;
        GetProductEvent.Error error;
        OnboardingPresenterImpl onboardingPresenterImpl = this.owner;
        io.reactivex.functions.Consumer fVar = this.news;
        OnboardingEvent onboardingEvent = (OnboardingEvent) obj;
        // REASK_POPUP is the only source that selects the reask product feature and its errors;
        // every other source uses the onboarding ones.
        AnalyticsScreen analyticsScreen = AnalyticsScreen.REASK_POPUP;
        k.g(onboardingPresenterImpl, "this$0");
        k.g(fVar, "$news");
        if (onboardingEvent instanceof OnboardingEvent.OnPageOpened) {
            PurchaseDeps purchaseDeps = onboardingPresenterImpl.onboardingAnalytics;
            // Page events are logged one-based, so OnPageOpened(0) becomes
            // BoardingPassPageEvent(1).
            purchaseDeps.eventHandler.handle(new BoardingPassPageEvent(((OnboardingEvent.OnPageOpened) onboardingEvent).getPage() + 1));
        } else if (k.c(onboardingEvent, OnboardingEvent.OnDismissed.INSTANCE)) {
            // A dismissal marks onboarding completed, logs the free boarding pass event and closes
            // with CloseWithPurchase(false).
            onboardingPresenterImpl.setOnboardingCompletedFeature.accept(SetOnboardingCompletedAction.Complete.INSTANCE);
            PurchaseDeps purchaseDeps2 = onboardingPresenterImpl.onboardingAnalytics;
            purchaseDeps2.eventHandler.handle(BoardingPassEvents.boardingPassFree);
            fVar.accept(new CloseResult.CloseWithPurchase(false));
        } else if (onboardingEvent instanceof OnboardingEvent.OnSubscribeClicked) {
            OnboardingEvent.OnSubscribeClicked onSubscribeClicked = (OnboardingEvent.OnSubscribeClicked) onboardingEvent;
            // The product id comes from whichever feature's state matches the event's source.
            if (onSubscribeClicked.getPurchaseSource() == analyticsScreen) {
                productId = ((GetProductState) onboardingPresenterImpl.getReaskPopupProductFeature.getState()).getProductId();
            } else {
                productId = ((GetProductState) onboardingPresenterImpl.getObProductFeature.getState()).getProductId();
            }
            if (onSubscribeClicked.getPurchaseSource() == analyticsScreen) {
                error = onboardingPresenterImpl.reaskProductErrors.getValue();
            } else {
                error = onboardingPresenterImpl.productErrors.getValue();
            }
            // A known product id always wins. Only when there is no id does a stored error close
            // without purchase, and if both are null the click does nothing.
            if (productId != null) {
                onboardingPresenterImpl.buyProductFeature.accept(new BuyProductAction.BuyProductActionBuy(productId, onSubscribeClicked.getPurchaseSource()));
            } else if (error != null) {
                fVar.accept(CloseResult.CloseWithoutPurchase.INSTANCE);
            }
        } else if (onboardingEvent instanceof OnboardingEvent.OnProductShown) {
            OnboardingEvent.OnProductShown onProductShown = (OnboardingEvent.OnProductShown) onboardingEvent;
            if (onProductShown.getPurchaseSource() == analyticsScreen) {
                productId = ((GetProductState) onboardingPresenterImpl.getReaskPopupProductFeature.getState()).getProductId();
            } else {
                productId = ((GetProductState) onboardingPresenterImpl.getObProductFeature.getState()).getProductId();
            }
            // Products-loaded is logged only when the matching feature already has a product id.
            if (productId != null) {
                PurchaseDeps purchaseDeps3 = onboardingPresenterImpl.onboardingAnalytics;
                AnalyticsScreen purchaseSource = onProductShown.getPurchaseSource();
                OnboardingContentType onboardingType = onProductShown.getOnboardingType();
                String paywallType = onProductShown.getPaywallType();
                Objects.requireNonNull(purchaseDeps3);
                k.g(productId, "productId");
                k.g(purchaseSource, "purchaseSource");
                // A LinkedHashMap keeps the order in which fields are added, so onboarding_type
                // comes before paywall_type. Null values are left out instead of being stored.
                Map<String, String> linkedHashMap = new LinkedHashMap<>();
                if (onboardingType != null) {
                    linkedHashMap.put("onboarding_type", onboardingType.getTypeName());
                }
                if (paywallType != null) {
                    linkedHashMap.put("paywall_type", paywallType);
                }
                // The id is passed through x.a.b0.b.a_2.j1, and the source is sent as its toString
                // text.
                purchaseDeps3.purchaseAnalyst.logProductsLoaded(x.a.b0.b.a_2.j1(productId), purchaseSource.toString(), linkedHashMap);
            }
        }
    }
}
