// Stand-in for Smaato SDK type com.smaato.sdk.core.util.memory.LeakProtection (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.memory;

public interface LeakProtection {
    void listenToObject(Object object, Runnable cleanupRunnable);
}
