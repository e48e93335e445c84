/*
 * Appends one limitAdTracking line to a StringBuilder that the caller owns.
 */
package app.richmedia.device.info;

import com.smaato.sdk.core.util.fi.Consumer;

final public class LimitAdTrackingFormatter implements Consumer<Boolean> {

    public final StringBuilder builder;

    public LimitAdTrackingFormatter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Boolean isLimitAdTracking) {
        // %b prints false for a null Boolean, so a missing value reads the same as false.
        builder.append(String.format("limitAdTracking: %b,\n", isLimitAdTracking));
    }
}
