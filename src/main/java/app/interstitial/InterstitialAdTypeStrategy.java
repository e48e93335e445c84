/*
 * Identifies interstitial ad requests by publisher id and ad space id. It reports
 * InterstitialAdPresenter as the presenter class and lists the two ids, in that order, as its
 * params.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.util.Arrays;

public final class InterstitialAdTypeStrategy extends CoreAdTypeStrategy {
    public InterstitialAdTypeStrategy(String publisherId, String adSpaceId) {
        super(publisherId, adSpaceId);
    }

    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return InterstitialAdPresenter.class;
    }

    public final Iterable getParams() {
        return Arrays.asList(new String[]{this.publisherId, this.adSpaceId});
    }

    /**
     * Equality requires the same runtime class and equal ids. A null id in this instance would
     * throw NullPointerException here and in hashCode.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InterstitialAdTypeStrategy.class != o.getClass()) {
            return false;
        }
        InterstitialAdTypeStrategy strategy = (InterstitialAdTypeStrategy) o;
        if (!this.publisherId.equals(strategy.publisherId)) {
            return false;
        }
        return this.adSpaceId.equals(strategy.adSpaceId);
    }

    public final int hashCode() {
        // For example, ids "p" and "s" give 112 * 31 + 115 = 3587, so swapping the two ids changes
        // the hash.
        return (this.publisherId.hashCode() * 31) + this.adSpaceId.hashCode();
    }
}
