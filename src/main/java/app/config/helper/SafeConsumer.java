package app.config.helper;

import app.promo.flow.PromoStorage;

// Passes the value on to the delegate and only prints what it throws.
public final class SafeConsumer<T> implements io.reactivex.functions.Consumer {
    public final io.reactivex.functions.Consumer delegate;

    public SafeConsumer(io.reactivex.functions.Consumer consumer) {
        this.delegate = consumer;
    }

    @Override
    public void accept(Object o) {
        // Values must be PromoStorage; a wrong type throws from the cast, which sits outside the
        // try.
        PromoStorage promoStorage = (PromoStorage) o;
        try {
            this.delegate.accept(promoStorage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
