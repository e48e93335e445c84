package app.sdk.promo.persistence;

/**
 * A value kept in storage: reading gives the stored value, or the default when none was written.
 */
public interface PersistentValue<T> {
    T getValue();

    void setValue(T value);
}
