/*
 * RxJava map function that turns a BaseAttributionConfigFeature into its button text, used by
 * AttributionStateMapper.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class ButtonTextMapper implements Function {
    /**
     * A single stateless instance, built in the static block, so callers pass it to map instead of
     * creating new mappers.
     */
    public static final ButtonTextMapper INSTANCE;

    static {
        ButtonTextMapper buttonTextMapper = new ButtonTextMapper();
        INSTANCE = buttonTextMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        return it.getButtonText();
    }
}
