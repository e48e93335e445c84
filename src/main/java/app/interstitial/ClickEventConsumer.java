/*
 * Reports a click to an InterstitialEventsCache. accept casts its argument and notifies the CLICK
 * event type for the key captured at construction.
 */
package app.interstitial;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

public final class ClickEventConsumer implements Consumer {

    public final String key;

    public ClickEventConsumer(String str) {
        this.key = str;
    }

    public final void accept(Object obj) {
        String str = this.key;
        ((InterstitialEventsCache) obj).notifyEvent(str, AdEvent.Type.CLICK);
    }
}
