// Stand-in for Smaato SDK type com.smaato.sdk.core.util.collections.Iterables (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.collections;

import java.util.List;

public class Iterables {
    public static Object filterFirst(Iterable<?> iterable, Object value) {
        return null;
    }

    public static void forEach(List<?> list, Object value) {
    }
}
