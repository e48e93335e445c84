// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.AdLoadersRegistry (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public interface AdLoadersRegistry {
}
