/*
 * Exposes a constant initial session number, computed once as 0.
 */
package app.analytics.dispatch;

public interface SessionDefaults {
    public static final int initialNumber = initialNumberValue();

    public static int initialNumberValue() {
        return 0;
    }
}
