// Stand-in for Smaato SDK type com.smaato.sdk.util.Disposable (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.util;

import java.util.Collection;

import sdk.ads.core.util.CollectionDisposable;

public interface Disposable {
    void dispose();

    /** Puts this into the collection (a Disposables disposes it with the rest). */
    default void addTo(Collection collection) {
        CollectionDisposable.$default$addTo(this, collection);
    }
}
