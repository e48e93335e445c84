// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.MultipleAdLoadersRegistry (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.config.ConfigurationRepository;

public class MultipleAdLoadersRegistry implements AdLoadersRegistry {
    public MultipleAdLoadersRegistry(ConfigurationRepository configurationRepository, Object value) {
    }
}
