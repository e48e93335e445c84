// Stand-in for Smaato SDK type com.smaato.sdk.core.AndroidsInjector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class AndroidsInjector {
    public static void injectStatic(Class<?> type) {
    }
}
