package app.sdk.promo.persistence

/**
 * Makes the stored counters, each under its holder name.
 */
abstract class PrefsFactory {
    abstract fun createIntHolder(holderName: String): PersistentValue<Int>

    abstract fun createLongHolder(holderName: String): PersistentValue<Long>
}
