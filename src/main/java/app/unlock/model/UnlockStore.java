/*
 * Records which items are unlocked: saved after success, removed on failure, checked with
 * isLocked.
 */
package app.unlock.model;

public interface UnlockStore<T> {
    boolean isLocked(T t);

    void remove(T t);

    void save(T t);
}
