/*
 * Reports an unloaded ad to an InterstitialEventsCache. For the key captured at construction,
 * accept notifies a newly built ERROR event carrying AD_UNLOADED.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

public final class UnloadedErrorConsumer implements Consumer {

    public final String key;

    public UnloadedErrorConsumer(String str) {
        this.key = str;
    }

    public final void accept(Object obj) {
        String str = this.key;
        ((InterstitialEventsCache) obj).notifyEvent(str, new AdEvent(AdEvent.Type.ERROR, InterstitialError.AD_UNLOADED));
    }
}
