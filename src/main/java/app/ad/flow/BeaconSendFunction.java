/*
 * Turns each request into a flow built with Flow.fromAction. The flow's action passes that request
 * to the tracker's a method, so apply itself never calls the tracker.
 */
package app.ad.flow;

import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.net.Request;

public final class BeaconSendFunction implements Function1<Request, Flow<?>> {

    public final BeaconTrackerImpl tracker;

    public BeaconSendFunction(BeaconTrackerImpl tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Flow<?> apply(Request request) {
        return Flow.fromAction(() -> tracker.a(request));
    }
}
