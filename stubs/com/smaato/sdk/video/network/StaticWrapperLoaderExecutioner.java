// Stand-in for Smaato SDK type com.smaato.sdk.video.network.StaticWrapperLoaderExecutioner (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.network;

import java.util.concurrent.ExecutorService;

public class StaticWrapperLoaderExecutioner {
    public StaticWrapperLoaderExecutioner(Object value, VastParsingConsumerFactory vastParsingConsumerFactory, ExecutorService executorService) {
    }
}
