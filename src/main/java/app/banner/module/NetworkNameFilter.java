/*
 * Keeps network events whose reported name equals the stored name, ignoring case; for example,
 * "NetA" matches "neta". A null stored name never matches, and a null event name throws.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.util.fi.Predicate;

public final class NetworkNameFilter implements Predicate<SMABannerNetworkEvent> {

    public final String networkName;

    public NetworkNameFilter(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public final boolean test(SMABannerNetworkEvent smaBannerNetworkEvent) {
        return smaBannerNetworkEvent.getNetworkName().equalsIgnoreCase(networkName);
    }
}
