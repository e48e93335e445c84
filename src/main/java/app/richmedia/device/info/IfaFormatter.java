/*
 * Appends one ifa line to a StringBuilder that the caller owns.
 */
package app.richmedia.device.info;

import com.smaato.sdk.core.util.fi.Consumer;

final public class IfaFormatter implements Consumer<String> {

    public final StringBuilder builder;

    public IfaFormatter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(String s) {
        // The value is wrapped in single quotes, and String.format writes a null string as 'null'.
        builder.append(String.format("ifa: '%s',\n", s));
    }
}
