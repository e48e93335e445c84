/*
 * Computes the two parameter maps of a PurchaseEvent when they are first needed, as the providers
 * behind its Lazy fields. The without-payment map holds price, currency, screen_name and
 * product_id, then trial or quantity, then any extra params. The with-payment map copies it and
 * adds order_id and purchase_token.
 */
package app.purchase;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kind 0 builds the params with payment data, kind 1 the params without it
public final class PurchaseEvent$ParamsProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * The PurchaseEvent whose fields are read; it is cast at each use.
     */
    public final Object owner;

    public PurchaseEvent$ParamsProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // A kind other than 0 or 1 throws a NullPointerException, which is what throwing
                // null does.
                throw null;
            }
            Pair[] pairs = new Pair[4];
            String price = String.valueOf(((PurchaseEvent) this.owner).product.price);
            pairs[0] = new Pair<>("price", price);
            PurchaseEvent purchaseEvent = (PurchaseEvent) this.owner;
            Product product = purchaseEvent.product;
            String currency = product.currency;
            pairs[1] = new Pair<>("currency", currency);
            String source = purchaseEvent.source;
            pairs[2] = new Pair<>("screen_name", source);
            String sku = product.sku;
            pairs[3] = new Pair<>("product_id", sku);
            Map map = z.p.h.T(pairs);
            Product eventProduct = ((PurchaseEvent) this.owner).product;
            // Example: a subscription with trial true gets trial="true", and a one-time product
            // with quantity 2 gets quantity="2".
            if (eventProduct.subscription) {
                map.put("trial", String.valueOf(eventProduct.trial));
            } else {
                map.put("quantity", String.valueOf(eventProduct.quantity));
            }
            Map<String, String> extraParams = ((PurchaseEvent) this.owner).extraParams;
            Intrinsics.g(map, "$this$putAll");
            // Extra params are added last, so a key such as price in extraParams overrides the
            // value built above.
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            return map;
        }
        // Reading paramsWithoutPayment here computes it first if needed, so the with-payment map
        // starts from all of its entries.
        Map map = z.p.h.A0((Map) ((PurchaseEvent) this.owner).paramsWithoutPayment.getValue());
        map.put("order_id", ((PurchaseEvent) this.owner).product.orderId);
        map.put("purchase_token", ((PurchaseEvent) this.owner).product.purchaseToken);
        return map;
    }
}
