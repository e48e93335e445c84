/*
 * Global switch that gates debug logging in the unlock code; defaults to false.
 */
package app.ui.progress2;

public final class DebugFlags {

    public static boolean enabled;
}
