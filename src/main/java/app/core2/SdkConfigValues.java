package app.core2;

import org.jetbrains.annotations.Nullable;

/**
 * Plain mutable holder; every field stays null until it is assigned.
 */
public final class SdkConfigValues {
    @Nullable
    public String label;

    @Nullable
    public String name;

    @Nullable
    public String title;

    @Nullable
    public String value;

    /** The mediation provider's version (HyprMXDelegate.setMediationProvider). */
    @Nullable
    public String path;

    /** The mediation adapter's version (HyprMXDelegate.setMediationProvider). */
    @Nullable
    public String url;
}
