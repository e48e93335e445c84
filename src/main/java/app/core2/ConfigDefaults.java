/*
 * Holds one shared HyprMXDelegate, created once when this class is initialized.
 */
package app.core2;

import org.jetbrains.annotations.NotNull;

public final class ConfigDefaults {
    @NotNull
    public static final HyprMXDelegate defaultConfig = new HyprMXDelegate();
}
