/*
 * Wraps a required float-to-int conversion. The named subinterface gives implementations such as
 * PxToDpFunction a concrete type to implement.
 */
package vast.tracking.di;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Function;

public final class ScaleHolder {

    public final FloatToIntFunction floatToIntFunction;

    public interface FloatToIntFunction extends Function<Float, Integer> {
    }

    public ScaleHolder(FloatToIntFunction floatToIntFunction) {
        this.floatToIntFunction = Objects.requireNonNull(floatToIntFunction);
    }
}
