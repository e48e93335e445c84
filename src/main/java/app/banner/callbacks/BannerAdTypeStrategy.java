/*
 * Describes a banner ad type by publisher id, ad space id and an optional banner size. It gives
 * CoreAdTypeStrategy value equality, a matching hash code, a serializable parameter list and
 * BannerAdPresenter as the presenter class. Two strategies are equal only when their classes are
 * the same and all three values match.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.io.Serializable;
import java.util.Arrays;

import app.util2.Helpers;

public final class BannerAdTypeStrategy extends CoreAdTypeStrategy {

    public final BannerAdSize adSize;

    public BannerAdTypeStrategy(String publisherId, String adSpaceId, BannerAdSize adSize) {
        super(publisherId, adSpaceId);
        this.adSize = adSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BannerAdTypeStrategy that = (BannerAdTypeStrategy) obj;
        // publisherId and adSpaceId are dereferenced directly, so a null id on this instance
        // throws instead of returning false.
        if (!publisherId.equals(that.publisherId)) {
            return false;
        }
        if (!adSpaceId.equals(that.adSpaceId)) {
            return false;
        }
        // Sizes are compared with ==, which for enum constants is value equality; two null sizes
        // count as equal.
        return adSize == that.adSize;
    }

    @Override
    public int hashCode() {
        // The hash is publisherId's hash times 31, then adSpaceId is folded in through
        // Helpers.combineHash. Last, the size's hash is added, or 0 when the size is null, so
        // equal strategies always hash alike.
        int hash = publisherId.hashCode() * 31;
        hash = Helpers.combineHash(adSpaceId, hash, 31);
        return hash + (adSize != null ? adSize.hashCode() : 0);
    }

    @Override
    public Iterable<? extends Serializable> getParams() {
        // With no size the list has two entries. With a size its ordinal is appended: a size at
        // ordinal 2 gives [publisherId, adSpaceId, 2].
        return adSize == null ? Arrays.asList(publisherId, adSpaceId) : Arrays.asList(publisherId, adSpaceId, adSize.ordinal());
    }

    @Override
    public Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }
}
