// Stand-in for Smaato SDK type com.smaato.sdk.core.util.collections.Lists (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.collections;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

public class Lists {
    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
