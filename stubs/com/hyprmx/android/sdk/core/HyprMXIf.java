// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.core.HyprMXIf (ad service, not rebuilt): the SDK's entry points, as the app's delegate implements them.
package com.hyprmx.android.sdk.core;

import android.content.Context;

import com.hyprmx.android.sdk.consent.ConsentStatus;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.Set;

public interface HyprMXIf {
    HyprMXState getInitializationState();

    Placement getPlacement(String placementName);

    Set<Placement> getPlacements();

    void initialize(Context context, String distributorId, String userId, ConsentStatus consentStatus, HyprMXInitializationListener listener);

    void initialize(Context context, String distributorId, String userId, HyprMXInitializationListener listener);

    String sessionToken();

    void setConsentStatus(ConsentStatus consentStatus);

    void setMediationProvider(String providerName, String providerVersion, String adapterVersion);

    void setUnityVersion(String pluginVersion);

    interface HyprMXInitializationListener {
        void initializationComplete();

        void initializationFailed();
    }
}
