/*
 * Reads the apps gallery enable flag from its config feature and returns it as a Boolean without
 * change.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.AppsGalleryConfigFeature;

import io.reactivex.functions.Function;

public final class AppsGalleryEnabledMapper implements Function<AppsGalleryConfigFeature, Boolean> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final AppsGalleryEnabledMapper instance = new AppsGalleryEnabledMapper();

    public AppsGalleryEnabledMapper() {
    }

    @Override
    public final Boolean apply(AppsGalleryConfigFeature appsGalleryConfigFeature) {
        return appsGalleryConfigFeature.getEnable();
    }
}
