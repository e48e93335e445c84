/*
 * Reads the tutorial enable flag from its config feature and returns it as a Boolean without
 * change.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.TutorialConfigFeature;

import io.reactivex.functions.Function;

public final class TutorialEnabledMapper implements Function<TutorialConfigFeature, Boolean> {
    /**
     * No state, so one instance can be shared.
     */
    public static final TutorialEnabledMapper instance = new TutorialEnabledMapper();

    public TutorialEnabledMapper() {
    }

    @Override
    public final Boolean apply(TutorialConfigFeature tutorialConfigFeature) {
        return tutorialConfigFeature.getEnable();
    }
}
