/*
 * Asks the emitted AdvtManager to request an interstitial under the captured loading source,
 * passing null as the third argument; the source is fixed when the consumer is constructed.
 */
package app.ads.advt.manager;

import app.ads.AdvtManager;
import app.ads.AdvtType;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadConsumer implements Consumer<AdvtManager> {
    public final String loadingSource;

    public InterstitialLoadConsumer(String str) {
        this.loadingSource = str;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        String str = this.loadingSource;
        Intrinsics.checkNotNullParameter(str, "$loadingSource");
        advtManager.requestNamedAdvt(AdvtType.INTERSTITIAL, str, null);
    }
}
