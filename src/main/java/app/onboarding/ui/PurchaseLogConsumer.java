/*
 * Logs a products-loaded analytics event for the presenter's purchase source whenever a product
 * state carries a product id.
 */
package app.onboarding.ui;

import app.getproduct.GetProductState;
import app.purchase.analytics.PurchaseAnalytics;
import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class PurchaseLogConsumer implements Consumer<GetProductState> {
    public final ProductPresenter presenter;

    public PurchaseLogConsumer(ProductPresenter productPresenter) {
        this.presenter = productPresenter;
    }

    @Override
    public final void accept(GetProductState it) {
        String productId = it.getProductId();
        // States without a product id log nothing.
        if (productId != null) {
            PurchaseAnalytics subscriptionAnalytics = this.presenter.subscriptionAnalytics;
            Enum<?> purchaseSource = this.presenter.purchaseSource;
            // Throws NullPointerException before anything is logged if the presenter holds no
            // analytics object.
            Objects.requireNonNull(subscriptionAnalytics);
            // The purchase source enum's toString supplies the source label, and the third
            // argument is passed as null.
            subscriptionAnalytics.purchaseAnalyst.logProductsLoaded(x.a.b0.b.a_2.j1(productId), purchaseSource.toString(), null);
        }
    }
}
