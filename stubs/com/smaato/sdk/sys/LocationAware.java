// Stand-in for Smaato SDK type com.smaato.sdk.sys.LocationAware (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.sys;

public class LocationAware {
}
