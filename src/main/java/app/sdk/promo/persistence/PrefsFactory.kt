package app.sdk.promo.persistence

import app.analytics4.AnalyticsEvent

/**
 * Makes the stored counters, each under its holder name.
 */
abstract class PrefsFactory {
    abstract fun createIntHolder(holderName: String): PersistentValue<Int>

    abstract fun createLongHolder(holderName: String): PersistentValue<Long>

    abstract fun createNullableLongHolder(holderName: String): PersistentValue<Long>

    abstract fun createStringHolder(holderName: String): PersistentValue<String>

    /** How many times the event with this name was counted. */
    fun getValueHolder(event: AnalyticsEvent): PersistentValue<Int> =
        createIntHolder("event_counter_" + event.name)
}
