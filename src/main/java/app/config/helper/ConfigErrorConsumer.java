/*
 * Error callback for a config stream that casts the received value to Throwable and logs it at
 * error level.
 */
package app.config.helper;

public final class ConfigErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final PromoManager helper;

    public ConfigErrorConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        helper.logger.error("ConfigHelper", "onError " + th);
    }
}
