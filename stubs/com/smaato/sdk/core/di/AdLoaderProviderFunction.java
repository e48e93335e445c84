// Stand-in for Smaato SDK type com.smaato.sdk.core.di.AdLoaderProviderFunction (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.di;

public interface AdLoaderProviderFunction {
    Object apply(Object adLoaderPlugin);
}
