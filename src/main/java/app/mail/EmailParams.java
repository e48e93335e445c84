/*
 * Immutable value holding a support email's recipient address and optional subject, with value
 * equality, hashing and a text form over both fields. DeviceInfoTask reads it as the first step in
 * building SupportMailParams.
 */
package app.mail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class EmailParams {
    @NotNull
    public final String address;
    @Nullable
    public final String subject;

    /**
     * Mask 3 sets both defaults: the address is "" and the subject is null.
     */
    public EmailParams() {
        this(null, null, 3);
    }

    // the defaults selected by the mask replace the given values; other given values are kept
    public EmailParams(String address, String subject, int defaultsMask) {
        String defaultAddress;
        // Bit 1 defaults the address to "". Without it, the given address must be non-null or
        // checkNotNullParameter throws. For example, ("a", "s", 2) keeps address "a" and nulls the
        // subject.
        if ((defaultsMask & 1) != 0) {
            defaultAddress = "";
        } else {
            defaultAddress = address;
        }
        Intrinsics.checkNotNullParameter(defaultAddress, "address");
        this.address = defaultAddress;
        // Null when defaulted, so DeviceInfoTask falls back to the app label.
        this.subject = (defaultsMask & 2) != 0 ? null : subject;
    }

    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise both fields must match, and areEqual
        // treats two nulls as equal.
        if (this != other) {
            if (other instanceof EmailParams) {
                EmailParams params = (EmailParams) other;
                if (Intrinsics.areEqual(this.address, params.address) && Intrinsics.areEqual(this.subject, params.subject)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String field = this.address;
        // Uses the 31-multiplier scheme. For the default instance, "".hashCode() is 0, so 0 * 31
        // plus 0 for the null subject gives 0.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.subject;
        return result + (field != null ? field.hashCode() : 0);
    }

    public String toString() {
        // Builds the text EmailParams(address=..., subject=...) through the Helpers builders.
        StringBuilder builder = Helpers.newBuilderWithString("EmailParams(address=").append(this.address).append(", subject=");
        String subject = this.subject;
        return Helpers.appendTwoStrings(builder, subject, ")");
    }
}
