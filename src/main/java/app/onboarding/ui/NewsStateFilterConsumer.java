/*
 * Reacts to a product event: on dismissal it starts buying the loaded product, or it reports a
 * close without purchase when only an error is recorded.
 */
package app.onboarding.ui;

import app.getproduct.GetProductEvent;
import app.getproduct.GetProductState;
import app.purchase.buy.BuyProductAction;
import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class NewsStateFilterConsumer implements Consumer<ProductEvent> {
    public final ProductPresenter presenter;
    /**
     * Receives CloseWithoutPurchase when there is no product id but an error was recorded.
     */
    public final Consumer<CloseResult> news;

    public NewsStateFilterConsumer(ProductPresenter presenter, Consumer<CloseResult> news) {
        this.presenter = presenter;
        this.news = news;
    }

    @Override
    public final void accept(ProductEvent it) throws Exception {
        // Any event other than DismissEvent is ignored.
        if (Objects.equals(it, ProductEvent.DismissEvent.INSTANCE)) {
            String productId = ((GetProductState) this.presenter.getProductFeature.getState()).getProductId();
            GetProductEvent.Error error = (GetProductEvent.Error) this.presenter.newsRelay.getValue();
            // The product id takes priority. If both an id and an error are present, the purchase
            // starts and no close result is sent; if neither is present, nothing happens.
            if (productId != null) {
                // The presenter's purchase source is passed along with the id.
                this.presenter.buyProductFeature.accept(new BuyProductAction.BuyProductActionBuy(productId, this.presenter.purchaseSource));
            } else if (error != null) {
                this.news.accept(CloseResult.CloseWithoutPurchase.INSTANCE);
            }
        }
    }
}
