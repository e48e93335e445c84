/*
 * Immutable value that holds the token, media source, campaign and store country of one
 * attribution, with equals, hashCode and toString over all four fields in the same order.
 */
package app.meta.model;

import app.util2.Helpers;
import z.v.c.Intrinsics;

public final class Web2AppData {
    public final String campaign;
    public final String mediaSource;
    public final String storeCountry;
    public final String token;

    /**
     * Web2AppConversionListener never passes null here: missing values arrive as "unknown" and an
     * unchosen token as an empty string, while Web2AppPreferences.loadData passes empty strings
     * for missing stored fields.
     */
    public Web2AppData(String token, String mediaSource, String campaign, String storeCountry) {
        Intrinsics.g(token, "token");
        Intrinsics.g(mediaSource, "mediaSource");
        Intrinsics.g(campaign, "campaign");
        Intrinsics.g(storeCountry, "storeCountry");
        this.token = token;
        this.mediaSource = mediaSource;
        this.campaign = campaign;
        this.storeCountry = storeCountry;
    }

    /**
     * Compares the four strings pairwise; anything that is not a Web2AppData, null included, is
     * unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Web2AppData) {
                Web2AppData web2AppData = (Web2AppData) obj;
                return Intrinsics.c(this.token, web2AppData.token) && Intrinsics.c(this.mediaSource, web2AppData.mediaSource) && Intrinsics.c(this.campaign, web2AppData.campaign) && Intrinsics.c(this.storeCountry, web2AppData.storeCountry);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes with the multiplier 31: ((h(token)*31 + h(mediaSource))*31 +
     * h(campaign))*31 + h(storeCountry), with a null field counting as 0; for example, hashes 1,
     * 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
     */
    public int hashCode() {
        String token = this.token;
        int i = 0;
        int tokenHash = (token != null ? token.hashCode() : 0) * 31;
        String mediaSource = this.mediaSource;
        int mediaSourceHash = (tokenHash + (mediaSource != null ? mediaSource.hashCode() : 0)) * 31;
        String campaign = this.campaign;
        int campaignHash = (mediaSourceHash + (campaign != null ? campaign.hashCode() : 0)) * 31;
        String storeCountry = this.storeCountry;
        if (storeCountry != null) {
            i = storeCountry.hashCode();
        }
        return campaignHash + i;
    }

    /**
     * The output includes the token value, so logging this object writes the token out.
     */
    public String toString() {
        StringBuilder newBuilderWithString = Helpers.newBuilderWithString("Web2AppData(token=");
        newBuilderWithString.append(this.token);
        newBuilderWithString.append(", mediaSource=");
        newBuilderWithString.append(this.mediaSource);
        newBuilderWithString.append(", campaign=");
        newBuilderWithString.append(this.campaign);
        newBuilderWithString.append(", storeCountry=");
        return Helpers.appendTwoStrings(newBuilderWithString, this.storeCountry, ")");
    }
}
