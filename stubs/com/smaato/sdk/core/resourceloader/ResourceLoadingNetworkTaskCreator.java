// Stand-in for Smaato SDK type com.smaato.sdk.core.resourceloader.ResourceLoadingNetworkTaskCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.resourceloader;

public class ResourceLoadingNetworkTaskCreator<T> {
    public ResourceLoadingNetworkTaskCreator(Object logger, Object networkActions, Object errorMapper, java.util.concurrent.ExecutorService executor, Object preparationStrategy) {
    }
}
