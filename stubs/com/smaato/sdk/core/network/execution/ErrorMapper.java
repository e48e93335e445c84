// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.ErrorMapper (ad service, not rebuilt): only the members the app calls;
// its two mappers are the SDK's own (network/exec): the network client's error, and that error in a NetworkLayerException.
package com.smaato.sdk.core.network.execution;

public interface ErrorMapper {
    ErrorMapper NETWORK_LAYER_EXCEPTION = network.exec.NetworkLayerErrorMapper.INSTANCE;
    ErrorMapper STANDARD = network.exec.NetworkErrorMapper.INSTANCE;

    Object map(Exception exception);
}
