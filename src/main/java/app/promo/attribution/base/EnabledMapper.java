/*
 * RxJava map function that reads the enabled flag from a BaseAttributionConfigFeature.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class EnabledMapper implements Function {
    /**
     * A single stateless instance, built in the static initializer; apply keeps no state, so one
     * instance is enough for every stream.
     */
    public static final EnabledMapper INSTANCE;

    static {
        EnabledMapper enabledMapper = new EnabledMapper();
        INSTANCE = enabledMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        return it.getEnabled();
    }
}
