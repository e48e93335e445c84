/*
 * Shared mapper that turns a Boolean into an integer code: true gives 1 and false gives 2.
 */
package app.library.track.mapping;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class BooleanToCodeMapper implements Function {
    public static final BooleanToCodeMapper instance = new BooleanToCodeMapper();

    @Override
    public final Object apply(Object value) {
        Boolean it = (Boolean) value;
        k.g(it, "it");
        return it.booleanValue() ? 1 : 2;
    }
}
