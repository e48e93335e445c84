/*
 * BiFunction that discards its Boolean argument and returns the PromoStorage argument as is, so
 * each application emits the storage. A shared stateless INSTANCE is provided.
 */
package app.config.helper;

import app.promo.flow.PromoStorage;

public final class PromoControllerSelector implements io.reactivex.functions.BiFunction<Boolean, PromoStorage, PromoStorage> {
    public static final PromoControllerSelector INSTANCE = new PromoControllerSelector();

    public PromoControllerSelector() {
    }

    @Override
    public PromoStorage apply(Boolean o, PromoStorage o1) {
        Boolean bool = (Boolean) o;
        PromoStorage promoStorage = (PromoStorage) o1;
        z.v.c.k.g(bool, "<anonymous parameter 0>");
        z.v.c.k.g(promoStorage, "promoController");
        return promoStorage;
    }
}
