// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdLoader (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.SdkConfigHintBuilder;

import com.smaato.sdk.core.api.ApiConnector;
/**
 * Its constructor ignores all six arguments, and nothing here loads an ad.
 */
public class AdLoader {

    public enum Error {
        BAD_REQUEST,
        CONFIGURATION_ERROR,
        INTERNAL
    }

    public static class Listener {
        public void onAdLoadError(AdLoader adLoader, AdLoaderException adLoaderException) {
        }

        public void onAdLoadSuccess(Object value, AdPresenter adPresenter) {
        }
    }

    public static class b {
        public AdLoader this$0;
    }

    public static class c {
        public com.smaato.sdk.core.Task a;
    }

    public AdLoader(Object value1, Object value2, AdLoaderPlugin adLoaderPlugin, ApiConnector apiConnector, SdkConfigHintBuilder sdkConfigHintBuilder, AdLoaderAdQualityViolationUtils adLoaderAdQualityViolationUtils) {
    }
}
