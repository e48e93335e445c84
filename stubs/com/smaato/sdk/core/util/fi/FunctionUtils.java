// Stand-in for the Smaato SDK (ad service, not rebuilt): holder of shared functions; the app reads only its marker field.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    public static int a;

    private FunctionUtils() {
    }
}
