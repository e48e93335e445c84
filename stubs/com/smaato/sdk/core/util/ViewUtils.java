// Stand-in for Smaato SDK type com.smaato.sdk.core.util.ViewUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public class ViewUtils {
    public static void removeFromParent(Object value) {
    }
}
