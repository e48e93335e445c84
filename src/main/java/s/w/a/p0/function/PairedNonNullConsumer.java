/*
 * Feeds the same value to two consumers in turn, first and then second.
 */
package s.w.a.p0.function;

import com.smaato.sdk.video.fi.NonNullConsumer;

public final class PairedNonNullConsumer implements NonNullConsumer {
    public final NonNullConsumer first;
    public final NonNullConsumer second;

    public PairedNonNullConsumer(NonNullConsumer first, NonNullConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t) {
        NonNullConsumer first = this.first;
        NonNullConsumer second = this.second;
        // If first throws, second never sees the value, so the order decides which consumer runs
        // when one fails.
        first.accept(t);
        second.accept(t);
    }
}
