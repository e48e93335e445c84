// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdLoader (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdLoader {

    public static interface Error {
    }

    public static class Listener {
    }

    public static class b {
    }

    public static class c {
    }
}
