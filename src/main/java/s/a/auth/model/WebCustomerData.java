/*
 * Value record of a web customer: auth id, public id, app name and an onboarding JSON object, with
 * equals, hashCode and toString covering all four fields.
 */
package s.a.auth.model;

import org.json.JSONObject;

import app.util2.Helpers;
import z.v.c.Intrinsics;

public final class WebCustomerData {
    public final String appName;
    public final String authId;
    public final JSONObject onboarding;
    public final String publicId;

    public WebCustomerData(String authId, String publicId, String appName, JSONObject onboarding) {
        // Only the three strings go through Helpers.checkNonNullStringPairs; onboarding is stored
        // without any check, so it may be null.
        Helpers.checkNonNullStringPairs(authId, "authId", publicId, "publicId", appName, "appName");
        this.authId = authId;
        this.publicId = publicId;
        this.appName = appName;
        this.onboarding = onboarding;
    }

    /**
     * Compares the four fields pairwise; anything that is not a WebCustomerData, null included, is
     * unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebCustomerData) {
                WebCustomerData webCustomerData = (WebCustomerData) obj;
                return Intrinsics.c(this.authId, webCustomerData.authId) && Intrinsics.c(this.publicId, webCustomerData.publicId) && Intrinsics.c(this.appName, webCustomerData.appName) && Intrinsics.c(this.onboarding, webCustomerData.onboarding);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the hashes with the multiplier 31 in the order authId, publicId, appName, onboarding,
     * with null counting as 0; onboarding contributes its own JSONObject hashCode.
     */
    public int hashCode() {
        String authId = this.authId;
        int i = 0;
        int authIdHash = (authId != null ? authId.hashCode() : 0) * 31;
        String publicId = this.publicId;
        int publicIdHash = (authIdHash + (publicId != null ? publicId.hashCode() : 0)) * 31;
        String appName = this.appName;
        int appNameHash = (publicIdHash + (appName != null ? appName.hashCode() : 0)) * 31;
        JSONObject onboarding = this.onboarding;
        if (onboarding != null) {
            i = onboarding.hashCode();
        }
        return appNameHash + i;
    }

    /**
     * Onboarding is printed through its own toString, so the whole JSON object appears in the
     * output.
     */
    public String toString() {
        StringBuilder newBuilderWithString = Helpers.newBuilderWithString("WebCustomerData(authId=");
        newBuilderWithString.append(this.authId);
        newBuilderWithString.append(", publicId=");
        newBuilderWithString.append(this.publicId);
        newBuilderWithString.append(", appName=");
        newBuilderWithString.append(this.appName);
        newBuilderWithString.append(", onboarding=");
        newBuilderWithString.append(this.onboarding);
        newBuilderWithString.append(")");
        return newBuilderWithString.toString();
    }
}
