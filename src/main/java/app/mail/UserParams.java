/*
 * Premium flag plus custom key-value pairs for a support email, read by DeviceInfoTask, with value
 * equality, hashing and a text form. The custom map is always the empty map, because the given map
 * is never stored.
 */
package app.mail;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import app.util2.Helpers;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserParams {
    public final boolean isPremium;
    public final Map<String, String> customParams;

    // only the defaults selected by the mask are applied; the given map is ignored
    public UserParams(boolean isPremium, Map customParams, int defaultsMask) {
        Map defaultParams;
        // Bit 2 selects the empty map. Without it the map stays null and checkNotNullParameter
        // throws, so a caller must set bit 2, as DeviceInfoTask does with mask 2.
        if ((defaultsMask & 2) != 0) {
            defaultParams = MapsKt.emptyMap();
        } else {
            defaultParams = null;
        }
        Intrinsics.checkNotNullParameter(defaultParams, "customParams");
        this.isPremium = isPremium;
        this.customParams = defaultParams;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UserParams) {
                UserParams params = (UserParams) other;
                if (this.isPremium == params.isPremium && Intrinsics.areEqual(this.customParams, params.customParams)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // false contributes 0 and true contributes 1. For example, a premium user with an empty
        // map gives 1 * 31 + 0 = 31, since an empty map hashes to 0.
        int result = this.isPremium ? 1 : 0;

        result *= 31;
        Map<String, String> params = this.customParams;
        return result + (params != null ? params.hashCode() : 0);
    }

    public String toString() {
        // Concatenates the full text first and then passes it through a builder to produce the
        // returned string.
        return Helpers.newBuilderWithString("UserParams(isPremium=" + this.isPremium + ", customParams=" + this.customParams + ")").toString();
    }
}
