// Stand-in for Smaato SDK type com.smaato.sdk.core.util.collections.Lists (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.collections;

import java.util.List;

public class Lists {
    public static Object toImmutableList(List<?> list) {
        return null;
    }
}
