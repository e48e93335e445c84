/*
 * Scales a long percentage to a fraction, so 50 becomes 0.5f and 100 becomes 1.0f; a null value
 * throws on unboxing.
 */
package app.ixrilia;

import io.reactivex.functions.Function;

public final class LongToFraction implements Function<Long, Float> {
    public static final LongToFraction INSTANCE = new LongToFraction();

    @Override
    public final Float apply(Long value) {
        return value.longValue() / 100.0F;
    }
}
