// Stand-in for Smaato SDK type com.smaato.sdk.core.config.ConfigurationRepository (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.config;

public class ConfigurationRepository {
}
