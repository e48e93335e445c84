/*
 * Appends one coppa line to a StringBuilder that the caller owns.
 */
package app.richmedia.device.info;

import com.smaato.sdk.core.util.fi.Consumer;

final public class CoppaFormatter implements Consumer<Integer> {

    public final StringBuilder builder;

    public CoppaFormatter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(Integer isCoppa) {
        // Only the value 1 prints true: 1 yields coppa: true, and 0 or 2 yields coppa: false, each
        // followed by a newline.
        builder.append(String.format("coppa: %b,\n", (isCoppa == 1)));
    }
}
