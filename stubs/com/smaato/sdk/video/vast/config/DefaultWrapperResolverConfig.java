// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.config.DefaultWrapperResolverConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.config;

public class DefaultWrapperResolverConfig {
}
