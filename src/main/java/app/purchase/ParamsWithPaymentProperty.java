/*
 * Kotlin property reference for PurchaseEvent.paramsWithPayment; get casts the owner to
 * PurchaseEvent and reads its lazy map, which computes the map on first access.
 */
package app.purchase;

import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ParamsWithPaymentProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ParamsWithPaymentProperty();

    public ParamsWithPaymentProperty() {
        super(PurchaseEvent.class, "paramsWithPayment", "getParamsWithPayment()Ljava/util/Map;", 0);
    }

    @Override
    public Object get(Object obj) {
        return (Map) ((PurchaseEvent) obj).paramsWithPayment.getValue();
    }
}
