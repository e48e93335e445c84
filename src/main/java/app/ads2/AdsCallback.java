/*
 * Receives the ad wrappers built once the ad SDK finishes initializing.
 */
package app.ads2;

import app.ads.Advt;

import java.util.List;

public interface AdsCallback {
    void onAdsCreated(List<? extends Advt> ads);
}
