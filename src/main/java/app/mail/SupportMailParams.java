/*
 * Immutable snapshot of everything a support email reports: the recipient, subject, device and OS,
 * app version, premium flag, locale, advertising id, user ids and custom key-value pairs. The
 * constructor rejects null for each object argument. It then derives two lists of label/value
 * pairs: fixed headers taken from the fields, and the custom entries. Equality, hashing and the
 * text form cover the thirteen constructor fields but not the derived lists.
 */
package app.mail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util2.Helpers;

public final class SupportMailParams {
    public final String address;
    public final String subject;
    public final String deviceVendor;
    public final String deviceModel;
    public final String osVersion;
    public final int versionCode;
    public final String versionName;
    public final boolean proUser;
    public final Locale locale;
    public final String advertisingId;
    public final String uid;
    public final String publicId;
    public final Map<String, String> customParams;
    /**
     * Nine fixed label/value pairs built in the constructor from the other fields, always in the
     * same order.
     */
    public final List<Pair<String, String>> headerPairs;
    /**
     * Holds one pair for each custom param entry, in the map's iteration order.
     */
    public final List<Pair<String, String>> extraPairs;

    public SupportMailParams(@NotNull String address, @NotNull String subject, @NotNull String deviceVendor, @NotNull String deviceModel, @NotNull String osVersion, int versionCode, @NotNull String versionName, boolean proUser, @NotNull Locale locale, @NotNull String advertisingId, @NotNull String uid, @NotNull String publicId, @NotNull Map<String, String> customParams) {
        super();
        // versionCode and proUser are primitives, so only the eleven reference arguments are
        // checked, and any null among them throws before a field is set.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(deviceVendor, "deviceVendor");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(advertisingId, "advertisingId");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(publicId, "publicId");
        Intrinsics.checkNotNullParameter(customParams, "customParams");
        this.address = address;
        this.subject = subject;
        this.deviceVendor = deviceVendor;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.proUser = proUser;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.uid = uid;
        this.publicId = publicId;
        this.customParams = customParams;
        // Vendor and model share one entry joined by a space, so vendor V and model M give "V M".
        // Numbers, the boolean and the locale are turned into text: versionCode 42 gives "42",
        // proUser false gives "false" and an English-US locale gives "en_US".
        headerPairs = CollectionsKt.listOf(new Pair[]{new Pair("Device", this.deviceVendor + " " + this.deviceModel), new Pair("Android version", this.osVersion), new Pair("App version", this.versionName), new Pair("Bundle version", String.valueOf(this.versionCode)), new Pair("PRO", String.valueOf(this.proUser)), new Pair("Region", String.valueOf(this.locale)), new Pair("Android advertising id", this.advertisingId), new Pair("User UID", this.uid), new Pair("Public id", this.publicId)});
        // Sized to the map so that no resizing is needed while each entry is copied into a Pair.
        List<Pair<String, String>> extraPairs = new ArrayList<>(customParams.size());
        for (Map.Entry<String, String> entry : customParams.entrySet()) {
            extraPairs.add(new Pair<>(entry.getKey(), entry.getValue()));
        }

        this.extraPairs = extraPairs;
        // Joins the header pairs and then the custom pairs with newlines, using no prefix or
        // postfix and no limit (-1), and formats each pair through PairFormatter as "label:
        // value".
        CollectionsKt.joinToString(CollectionsKt.plus(headerPairs, extraPairs), "\n", "", "", -1, "...", PairFormatter.INSTANCE);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SupportMailParams) {
                SupportMailParams params = (SupportMailParams) other;
                // Compares all thirteen constructor fields. headerPairs and extraPairs are derived
                // from those fields, so equal fields already imply equal lists.
                if (Intrinsics.areEqual(this.address, params.address) && Intrinsics.areEqual(this.subject, params.subject) && Intrinsics.areEqual(this.deviceVendor, params.deviceVendor) && Intrinsics.areEqual(this.deviceModel, params.deviceModel) && Intrinsics.areEqual(this.osVersion, params.osVersion) && this.versionCode == params.versionCode && Intrinsics.areEqual(this.versionName, params.versionName) && this.proUser == params.proUser && Intrinsics.areEqual(this.locale, params.locale) && Intrinsics.areEqual(this.advertisingId, params.advertisingId) && Intrinsics.areEqual(this.uid, params.uid) && Intrinsics.areEqual(this.publicId, params.publicId) && Intrinsics.areEqual(this.customParams, params.customParams)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Standard 31-multiplier chain in field order, with int overflow wrapping. A boolean adds
        // 1 for true and 0 for false, so two params that differ only in proUser differ by 31^5 in
        // the result.
        String field = this.address;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.subject;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.deviceVendor;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.deviceModel;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.osVersion;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        result = (result + this.versionCode) * 31;
        field = this.versionName;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        boolean pro = this.proUser;
        result = (result + (pro ? 1 : 0)) * 31;
        Locale localeValue = this.locale;
        result = (result + (localeValue != null ? localeValue.hashCode() : 0)) * 31;
        field = this.advertisingId;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.uid;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.publicId;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        Map<String, String> params = this.customParams;
        return result + (params != null ? params.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Lists every constructor field in declaration order and leaves out the derived pair
        // lists.
        StringBuilder builder = Helpers.newBuilderWithString("SupportMailParams(address=").append(this.address).append(", subject=").append(this.subject).append(", deviceVendor=").append(this.deviceVendor).append(", deviceModel=").append(this.deviceModel).append(", osVersion=").append(this.osVersion).append(", versionCode=").append(this.versionCode).append(", versionName=").append(this.versionName).append(", proUser=").append(this.proUser).append(", locale=").append(this.locale).append(", advertisingId=").append(this.advertisingId).append(", uid=").append(this.uid).append(", publicId=").append(this.publicId).append(", customParams=").append(this.customParams).append(")");
        return builder.toString();
    }
}
