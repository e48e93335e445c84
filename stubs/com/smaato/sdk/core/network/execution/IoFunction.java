// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.IoFunction (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public interface IoFunction<T, U> {
}
