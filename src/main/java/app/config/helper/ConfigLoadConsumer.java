/*
 * Handles each config load result by logging the current config manager and starting a user
 * segment report for that result. It then republishes the same result on the manager's config load
 * subject. Errors from the segment report only reach its own error consumer, which logs them.
 */
package app.config.helper;

import app.config.ConfigLoadResult;
import app.util2.Helpers;

public final class ConfigLoadConsumer<T> implements io.reactivex.functions.Consumer {
    public final PromoManager helper;

    public ConfigLoadConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        ConfigLoadResult config = (ConfigLoadResult) o;
        helper.logger.debug("ConfigHelper", Helpers.newBuilderWithString("onNext manager : ").append(helper.configManager).toString());
        PromoManager promoManager = helper;

        ConfigLoadResult configLoadResult = config;
        z.v.c.k.f(configLoadResult, "configLoadResult");
        // The empty action and empty consumer mean completion is ignored and nothing is done with
        // the subscription when it starts.
        promoManager.getPromos().subscribe(new UserSegmentsConsumer<>(promoManager, configLoadResult), new SegmentsErrorConsumer<>(promoManager), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());

        helper.configLoadSubject.onNext(config);
    }
}
