// Stand-in for Smaato SDK type com.smaato.sdk.core.repository.DiAdRepository (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.repository;

public class DiAdRepository {

    public static class Provider {
        public AdRepository apply(String text) {
            return new AdRepository();
        }
    }
}
