/*
 * Maps a SmaatoInstance to its field f, the same field InstanceTagSetter writes. An argument of
 * any other type fails the cast.
 */
package app.di.bindings;

import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.core.util.fi.Function;

public final class InstanceTagFunction implements Function {
    public static final InstanceTagFunction INSTANCE = new InstanceTagFunction();

    @Override
    public final Object apply(Object obj) {
        return ((SmaatoInstance) obj).f;
    }
}
