// Stand-in for Smaato SDK type com.smaato.sdk.flow.Action0 (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.flow;

public interface Action0 {
    void invoke() throws Exception;
}
