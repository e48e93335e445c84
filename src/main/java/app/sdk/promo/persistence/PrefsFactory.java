package app.sdk.promo.persistence;

import app.analytics4.AnalyticsEvent;

/**
 * Makes the stored values the promo code keeps, each under its own holder name.
 */
public abstract class PrefsFactory {

    public abstract PersistentValue<Integer> createIntHolder(String holderName);

    public abstract PersistentValue<Long> createLongHolder(String holderName);

    public abstract PersistentValue<Long> createNullableLongHolder(String holderName);

    public abstract PersistentValue<String> createStringHolder(String holderName);

    /**
     * How many times the event with this name was counted.
     */
    public PersistentValue<Integer> getValueHolder(AnalyticsEvent event) {
        return createIntHolder("event_counter_" + event.name);
    }
}
