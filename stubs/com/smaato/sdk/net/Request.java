// Stand-in for Smaato SDK type com.smaato.sdk.net.Request (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.net;

public interface Request {
}
