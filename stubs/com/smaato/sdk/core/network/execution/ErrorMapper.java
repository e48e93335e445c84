// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.ErrorMapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public interface ErrorMapper {
    ErrorMapper NETWORK_LAYER_EXCEPTION = null;
    ErrorMapper STANDARD = null;

    Object map(Exception exception);
}
