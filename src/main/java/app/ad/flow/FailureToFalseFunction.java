/*
 * Maps any throwable to a one-value flow of false. The error itself is dropped, so a failed step
 * reads as a plain negative result.
 */
package app.ad.flow;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class FailureToFalseFunction implements Function1<Throwable, Flow<Boolean>> {

    public static final FailureToFalseFunction INSTANCE = new FailureToFalseFunction();

    @Override
    public final Flow<Boolean> apply(Throwable throwable) {
        return Flow.just(false);
    }
}
