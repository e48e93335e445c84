/*
 * Holds two lists of PrivacyItem links, one for advertising and one for analytics, and compares
 * them by value. The lists are stored as passed, so changes to a caller's list show through the
 * getters.
 */
package app.consent.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Privacy params
 */
public final class PrivacyParams {

    private final List<PrivacyItem> advertisingLinks;
    private final List<PrivacyItem> analyticsLinks;

    public PrivacyParams(List<PrivacyItem> advtLinks, List<PrivacyItem> analyticsLinks) {
        Intrinsics.checkNotNullParameter(advtLinks, "advtLinks");
        Intrinsics.checkNotNullParameter(analyticsLinks, "analyticsLinks");
        this.advertisingLinks = advtLinks;
        this.analyticsLinks = analyticsLinks;
    }

    public final List<PrivacyItem> getAdvertisingLinks() {
        return this.advertisingLinks;
    }

    public final List<PrivacyItem> getAnalyticsLinks() {
        return this.analyticsLinks;
    }

    @Override
    public String toString() {
        // The first list is labelled advtLinks, after the constructor's parameter name.
        return "PrivacyParams(advtLinks=" + this.advertisingLinks + ", analyticsLinks=" + this.analyticsLinks + ")";
    }

    @Override
    public int hashCode() {
        List<PrivacyItem> list = this.advertisingLinks;
        int i = 0;
        // The hash is 31 × the advertising list's hash + the analytics list's hash. List.hashCode
        // depends on the elements, so two lists with equal contents hash the same.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<PrivacyItem> list2 = this.analyticsLinks;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrivacyParams) {
                PrivacyParams privacyParams = (PrivacyParams) obj;
                // Equality defers to List.equals, which compares elements in order, so the same
                // links in a different order are not equal.
                return Intrinsics.areEqual(this.advertisingLinks, privacyParams.advertisingLinks) && Intrinsics.areEqual(this.analyticsLinks, privacyParams.analyticsLinks);
            }
            return false;
        }
        return true;
    }
}
