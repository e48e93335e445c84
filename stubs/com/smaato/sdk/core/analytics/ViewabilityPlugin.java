// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.ViewabilityPlugin (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiRegistry;

public interface ViewabilityPlugin {
    DiRegistry diRegistry();
}
