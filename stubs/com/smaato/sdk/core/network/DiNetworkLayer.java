// Stand-in for Smaato SDK type com.smaato.sdk.core.network.DiNetworkLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;

public class DiNetworkLayer {
    /** The network actions (stateless: a new one each time). */
    public static Object getNetworkActionsFrom(DiConstructor diConstructor) {
        return new com.smaato.sdk.core.network.execution.NetworkActions();
    }

    /** A beacon tracker on the SDK's network client. */
    public static Object getBeaconTrackerFrom(DiConstructor diConstructor) {
        return new com.smaato.sdk.core.network.trackers.BeaconTracker(diConstructor.get(NetworkClient.class));
    }

    public static Object getNetworkingExecutorServiceFrom(DiConstructor diConstructor) {
        return null;
    }

    public static Object getNetworkStateMonitorFrom(DiConstructor diConstructor) {
        return null;
    }
}
