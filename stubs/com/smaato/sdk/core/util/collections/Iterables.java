// Stand-in for Smaato SDK type com.smaato.sdk.core.util.collections.Iterables (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Predicate;
import java.util.List;

public class Iterables {
    public static <T> T filterFirst(Iterable<T> iterable, Predicate<T> predicate) {
        for (T item : iterable) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** Hands each item of the list, in order, to the consumer. */
    public static <T> void forEach(List<T> list, Consumer<? super T> consumer) {
        for (T item : list) {
            consumer.accept(item);
        }
    }
}
