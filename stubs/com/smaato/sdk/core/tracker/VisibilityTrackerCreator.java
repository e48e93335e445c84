// Stand-in for Smaato SDK type com.smaato.sdk.core.tracker.VisibilityTrackerCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.tracker;

public interface VisibilityTrackerCreator {
}
