// Stand-in for Smaato SDK type com.smaato.sdk.util.Schedulers (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.util;

public class Schedulers {
    public Object main() {
        return null;
    }

    public static Object c;
}
