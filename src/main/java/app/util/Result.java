/*
 * Holds either a value or a RuntimeException, depending on the constructor; the other field stays
 * null.
 */
package app.util;

public final class Result<T> {
    public RuntimeException error;
    public T value;

    public Result(RuntimeException error) {
        this.error = error;
    }

    public Result(T value) {
        this.value = value;
    }
}
