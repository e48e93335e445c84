// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.assert_.DefaultThreadAssert (ad service, not rebuilt): logs calls made on the wrong thread.
package com.hyprmx.android.sdk.assert_;

import android.os.Looper;

import com.hyprmx.android.sdk.utility.HyprMXLog;

public class DefaultThreadAssert implements ThreadAssert {
    private Object clientErrorController;

    @Override
    public void runningOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HyprMXLog.e("Expected to run on the main thread");
        }
    }

    @Override
    public void runningOnBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            HyprMXLog.e("Expected to run off the main thread");
        }
    }

    @Override
    public void shouldNeverBeCalled(String message) {
        HyprMXLog.e("Should never be called: " + message);
    }

    @Override
    public Object getClientErrorController() {
        return clientErrorController;
    }

    @Override
    public void setClientErrorController(Object clientErrorController) {
        this.clientErrorController = clientErrorController;
    }
}
