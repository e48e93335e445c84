/*
 * Sets a product's legality state from its order id and fake flag; the class stays abstract for
 * subclasses of the base store resolver.
 */
package app.billing;

import app.billing3.ActivityProvider2;
import app.billing3.BaseStoreResolver;
import app.billing3.Product;
import z.b0.StringsKt;

public abstract class BillingVerifier extends BaseStoreResolver {
    public BillingVerifier(ActivityProvider2 componentActivity) {
        super((componentActivity));
    }


    public void classify(Product product) {
        // A "GPA" order id means legal; otherwise the product's fake flag decides
        Product.LegalityState legalityState;
        // Tested first, so a matching order id yields LEGAL even when fake is set.
        if (StringsKt.J(product.orderId, "GPA", true)) {
            legalityState = Product.LegalityState.LEGAL;
        } else if (product.fake) {
            legalityState = Product.LegalityState.FAKE;
        } else {
            legalityState = Product.LegalityState.NOT_DETECTED;
        }
        product.legalityState = legalityState;
    }

}
