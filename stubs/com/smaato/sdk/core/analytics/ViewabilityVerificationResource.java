// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.ViewabilityVerificationResource (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

public class ViewabilityVerificationResource {
}
