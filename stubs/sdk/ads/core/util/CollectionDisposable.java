// Stand-in for the Smaato SDK's default-method helper of com.smaato.sdk.util.Disposable (ad service, not rebuilt):
// addTo puts the disposable into the collection.
package sdk.ads.core.util;

import com.smaato.sdk.util.Disposable;

import java.util.Collection;

public final class CollectionDisposable {

    private CollectionDisposable() {
    }

    @SuppressWarnings("unchecked")
    public static void $default$addTo(Disposable disposable, Collection collection) {
        collection.add(disposable);
    }
}
