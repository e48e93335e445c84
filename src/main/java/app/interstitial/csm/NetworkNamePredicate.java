/*
 * Matches network events whose reported name equals the target name ignoring case, so a target of
 * "Net" accepts an event named "NET" or "net".
 */
package app.interstitial.csm;

import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

public final class NetworkNamePredicate implements Predicate<SMAInterstitialNetworkEvent> {

    public final String networkName;

    public NetworkNamePredicate(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public final boolean test(SMAInterstitialNetworkEvent networkEvent) {
        return networkEvent.getNetworkName().equalsIgnoreCase(networkName);
    }
}
