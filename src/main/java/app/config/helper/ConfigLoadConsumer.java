package app.config.helper;

import app.config.ConfigLoadResult;
import app.util2.Helpers;

public final class ConfigLoadConsumer<T> implements x.a.d0.f {
    public final PromoManager helper;

    public ConfigLoadConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        ConfigLoadResult config = (ConfigLoadResult) o;
        helper.logger.debug("ConfigHelper", Helpers.newBuilder("onNext manager : ").append(helper.configManager).toString());
        PromoManager promoManager = helper;

        ConfigLoadResult configLoadResult = config;
        z.v.c.k.f(configLoadResult, "configLoadResult");
        // The segment analytics handlers are given this result, and its config source decides
        // which names they log.
        promoManager.getPromoStorage().N(new UserSegmentsConsumer<>(promoManager, configLoadResult), new SegmentsErrorConsumer<>(promoManager), x.a.e0.b.a_2.c, x.a.e0.b.a_2.d);

        // Subscribers of configLoadSubject receive every result, whether it was parsed or not.
        helper.configLoadSubject.onNext(config);
    }
}
