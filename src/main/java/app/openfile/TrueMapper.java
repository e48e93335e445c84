/*
 * Maps any input, null included, to Boolean.TRUE and discards the value.
 */
package app.openfile;

import io.reactivex.functions.Function;

public final class TrueMapper implements Function {

    public static final TrueMapper INSTANCE = new TrueMapper();

    @Override
    public final Object apply(Object o) {
        return Boolean.TRUE;
    }
}
