// Stand-in for the Smaato SDK (ad service, not rebuilt): functional interface that tests a value.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
