/*
 * Map function that reads the with-comments flag from a BaseAttributionConfigFeature; it is used
 * when onboarding settings come from the attribution config.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class WithCommentsMapper implements Function {
    /**
     * Stateless singleton, shared by every AttributionStateMapper call.
     */
    public static final WithCommentsMapper INSTANCE;

    static {
        WithCommentsMapper withCommentsMapper = new WithCommentsMapper();
        INSTANCE = withCommentsMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        return it.getWithComments();
    }
}
