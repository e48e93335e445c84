package app.config.helper;

import app.promo.flow.PromoStorage;

/**
 * Keeps only the PromoStorage of the pair; the Boolean value itself is never used.
 */
public final class PromoControllerSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final PromoControllerSelector INSTANCE = new PromoControllerSelector();

    public PromoControllerSelector() {
    }

    @Override
    public Object apply(Object o, Object o1) {
        Boolean bool = (Boolean) o;
        PromoStorage promoStorage = (PromoStorage) o1;
        z.v.c.k.g(bool, "<anonymous parameter 0>");
        z.v.c.k.g(promoStorage, "promoController");
        return promoStorage;
    }
}
