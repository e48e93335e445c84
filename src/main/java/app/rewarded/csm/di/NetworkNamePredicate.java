package app.rewarded.csm.di;

import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

/**
 * Matches network events whose getNetworkName equals the stored name, ignoring case.
 */
public final class NetworkNamePredicate implements Predicate<SMARewardedNetworkEvent> {

    public final String networkName;

    public NetworkNamePredicate(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public boolean test(SMARewardedNetworkEvent networkEvent) {
        // For example, "Foo" matches "FOO". A null stored name matches nothing, but a null
        // getNetworkName result throws.
        return networkEvent.getNetworkName().equalsIgnoreCase(networkName);
    }
}
