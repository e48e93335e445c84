/*
 * Holds the suspended state of the VAST controller's processEvent call: two saved values, the last
 * result and a step label. On resume it stores the result and passes itself back into
 * processEvent.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hyprmx.android.sdk.activity.HyprMXVastViewController", f = "HyprMXVastViewController.kt", l = {306}, m = "processEvent")
public final class ProcessEventContinuation extends ContinuationImpl {
    // Values kept across the suspension point.
    public Object firstSpilledValue;
    public Object secondSpilledValue;
    public Object result;
    public int label;
    public final HyprMXVastViewController controller;

    public ProcessEventContinuation(HyprMXVastViewController hyprMXVastViewController, Continuation<? super ProcessEventContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = hyprMXVastViewController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the low bits of label. For example, label 1 becomes
        // Integer.MIN_VALUE + 1, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null on every resume; only the controller and this object are
        // passed in.
        return HyprMXVastViewController.processEvent(this.controller, null, this);
    }
}
