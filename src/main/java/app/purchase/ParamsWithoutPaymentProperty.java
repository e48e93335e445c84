/*
 * Kotlin property reference for PurchaseEvent.paramsWithoutPayment; get casts the owner to
 * PurchaseEvent and returns its lazily computed map.
 */
package app.purchase;

import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ParamsWithoutPaymentProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ParamsWithoutPaymentProperty();

    public ParamsWithoutPaymentProperty() {
        super(PurchaseEvent.class, "paramsWithoutPayment", "getParamsWithoutPayment()Ljava/util/Map;", 0);
    }

    @Override
    public Object get(Object obj) {
        return (Map) ((PurchaseEvent) obj).paramsWithoutPayment.getValue();
    }
}
