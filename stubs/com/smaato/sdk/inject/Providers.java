// Stand-in for Smaato SDK type com.smaato.sdk.inject.Providers (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.inject;

public class Providers {
    public static Object nullSafe(Object value) {
        return null;
    }
}
