/*
 * Represents one purchase: a Product, the screen it came from and extra parameters, plus two
 * derived parameter maps that are built only when read. Equality, hash code and the string form
 * use just the three constructor values, since the derived maps follow from them.
 */
package app.purchase;

import app.util2.Helpers;

import java.util.Map;

import x.a.b0.b.a_2;
import kotlin.Lazy;
import z.v.c.Intrinsics;

public final class PurchaseEvent {
    public final Product product;
    public final String source;
    public final Map<String, String> extraParams;
    /**
     * Built by PurchaseEvent$ParamsProvider kind 0 and read through ParamsWithPaymentProperty.
     */
    public final Lazy paramsWithPayment;
    public final Lazy paramsWithoutPayment;

    public PurchaseEvent(Product product, String source, Map<String, String> extraParams) {
        Intrinsics.g(product, "product");
        Intrinsics.g(source, "source");
        this.product = product;
        this.source = source;
        this.extraParams = extraParams;
        // The providers are created only after product, source and extraParams are assigned,
        // because they read those fields.
        this.paramsWithPayment = a_2.i1(new PurchaseEvent$ParamsProvider(0, this));
        this.paramsWithoutPayment = a_2.i1(new PurchaseEvent$ParamsProvider(1, this));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseEvent) {
                PurchaseEvent purchaseEvent = (PurchaseEvent) obj;
                // All three fields must match; the lazy maps are not compared.
                if (Intrinsics.c(this.product, purchaseEvent.product) && Intrinsics.c(this.source, purchaseEvent.source) && Intrinsics.c(this.extraParams, purchaseEvent.extraParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Product product = this.product;
        int i = 0;
        // Uses the standard 31 fold ((h(product)*31)+h(source))*31+h(extraParams), where a null
        // field counts as 0. Example: hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int hashCode = (product != null ? product.hashCode() : 0) * 31;
        String str = this.source;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Map<String, String> map = this.extraParams;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = Helpers.newBuilderWithString("PurchaseEvent(product=");
        builder.append(this.product);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", extraParams=");
        builder.append(this.extraParams);
        builder.append(")");
        return builder.toString();
    }
}
