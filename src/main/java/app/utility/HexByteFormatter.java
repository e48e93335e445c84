/*
 * Shared function object that accepts any Number and narrows it to a byte before formatting.
 */
package app.utility;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Formats a byte as two lowercase hex digits. */
public final class HexByteFormatter extends Lambda<String> implements Function1<Object, String> {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public String invoke(Object o) {
        // byteValue keeps the low eight bits and %02x prints a Byte as unsigned, so -1 gives "ff"
        // and 300 gives "2c".
        Object[] args = new Object[]{Byte.valueOf(((Number) o).byteValue())};
        return String.format("%02x", Arrays.copyOf(args, 1));
    }
}
