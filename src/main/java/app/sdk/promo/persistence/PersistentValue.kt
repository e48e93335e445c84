package app.sdk.promo.persistence

/**
 * One stored value: reading gives what was last written, or the holder's default.
 */
interface PersistentValue<T> {
    var value: T
}
