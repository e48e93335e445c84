/*
 * Named object store: get by name and type, put reporting success, and contains.
 */
package app.promo.loader;

public interface ObjectCache {
    <T> T get(String name, Class<T> type);

    <T> boolean put(String name, T value);

    boolean contains(String name);
}
