// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.assert_.ThreadAssert (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.assert_;

public interface ThreadAssert {
    void runningOnMainThread();

    void runningOnBackgroundThread();

    void shouldNeverBeCalled(String message);

    Object getClientErrorController();

    void setClientErrorController(Object clientErrorController);
}
