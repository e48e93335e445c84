package app.core2;

import org.jetbrains.annotations.NotNull;

/**
 * A single shared Config instance; every reader gets the same object.
 */
public final class ConfigDefaults {
    @NotNull
    public static final Config defaultConfig = new Config(null, null, null, null, 15);
}
