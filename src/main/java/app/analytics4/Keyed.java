package app.analytics4;

/**
 * Implemented by types that expose a string key.
 */
public interface Keyed {
    String getKey();
}
