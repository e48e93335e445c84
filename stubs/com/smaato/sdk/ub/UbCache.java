// Stand-in for Smaato SDK type com.smaato.sdk.ub.UbCache (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ub;

public class UbCache {
}
