// Stand-in for Smaato SDK type com.smaato.sdk.core.network.DiNetworkLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;

public class DiNetworkLayer {
    public static Object getNetworkActionsFrom(DiConstructor diConstructor) {
        return null;
    }

    public static Object getBeaconTrackerFrom(DiConstructor diConstructor) {
        return null;
    }

    public static Object getNetworkingExecutorServiceFrom(DiConstructor diConstructor) {
        return null;
    }

    public static Object getNetworkStateMonitorFrom(DiConstructor diConstructor) {
        return null;
    }
}
