// Stand-in for Smaato SDK type com.smaato.sdk.flow.Action1 (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.flow;

public interface Action1<T> {
    void invoke(T value) throws Exception;
}
