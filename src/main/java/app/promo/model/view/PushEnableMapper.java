/*
 * Map function that reads the enable flag from a BasePushConfigFeature, turning a stream of push
 * config features into a stream of that flag.
 */
package app.promo.model.view;

import com.dradario.djit.promobase.data.model.push.BasePushConfigFeature;

import io.reactivex.functions.Function;

public final class PushEnableMapper implements Function {
    /**
     * A single stateless instance, built in the static initializer.
     */
    public static final PushEnableMapper INSTANCE;

    static {
        PushEnableMapper pushEnableMapper = new PushEnableMapper();
        INSTANCE = pushEnableMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BasePushConfigFeature it = (BasePushConfigFeature) p0;
        return it.getEnable();
    }
}
