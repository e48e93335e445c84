// Stand-in for the Smaato SDK (ad service, not rebuilt): runnable that may throw.
package com.smaato.sdk.core.util.fi;

public interface CheckedRunnable {
    void run() throws Exception;
}
