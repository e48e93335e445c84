/*
 * Single shared Duration of -1 seconds, which the unlock store treats as never expiring.
 */
package app.ui.progress2;

public final class Forever extends Duration {
    public static final Forever FOREVER = new Forever();

    public Forever() {
        super(-1, null);
    }
}
