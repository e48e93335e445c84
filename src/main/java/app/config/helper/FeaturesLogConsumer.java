/*
 * Writes each ServiceLocator value received from a features provider stream to the debug log under
 * the ConfigHelper tag; nothing else is done with the value.
 */
package app.config.helper;

import app.lifecycle.service.ServiceLocator;

public final class FeaturesLogConsumer<T> implements io.reactivex.functions.Consumer {
    public final PromoManager helper;

    public FeaturesLogConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        ServiceLocator serviceLocator = (ServiceLocator) o;
        helper.logger.debug("ConfigHelper", "FeaturesProvider received : " + serviceLocator);
    }
}
