/*
 * Creates an InterstitialEventsCache for the DI container from four inputs: two fresh empty
 * HashMaps, the container's PresenterRegistry, and UUID.randomUUID as its id source.
 */
package app.interstitial;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

import java.util.HashMap;
import java.util.UUID;

public final class EventsCacheFactory implements ClassFactory {

    public static final EventsCacheFactory INSTANCE = new EventsCacheFactory();

    public final Object get(DiConstructor diConstructor) {
        int i = DiInterstitial.a;
        // Each call builds a new cache with its own maps. The installer registers this factory as
        // a singleton.
        return new InterstitialEventsCache(new HashMap(), new HashMap(), (PresenterRegistry) diConstructor.get(PresenterRegistry.class), UUID::randomUUID);
    }
}
