// Stand-in for Smaato SDK type com.smaato.sdk.util.Disposable (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.util;

public interface Disposable {
    void dispose();
}
