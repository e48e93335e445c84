// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Pair (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.ad.AdRequest;

public interface Pair<T, U> {
    public static Object of(AdRequest adRequest, Object value) {
        return null;
    }

    Object a = null;

    Object b = null;
}
