/*
 * User uid and public id attached to a support email. Both are non-null strings, and the class
 * provides value equality, hashing and a text form. The two-argument constructor takes explicit
 * values. The no-argument and masked constructors give empty-string defaults, and DeviceInfoTask
 * relies on those for its initial webParams.
 */
package app.mail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class Web2WebParams {
    public final String uid;
    public final String publicId;

    public Web2WebParams() {
        // Mask 3 sets both defaults, so uid and publicId are both "".
        this(null, null, 3);
    }

    /**
     * @param uid user id (default is empty)
     * @param publicId user public id (default is empty)
     */
    public Web2WebParams(@NotNull String uid, @NotNull String publicId) {
        super();
        // A null argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(publicId, "publicId");
        this.uid = uid;
        this.publicId = publicId;
    }

    // only the defaults selected by the mask are applied; the given values are ignored
    public Web2WebParams(String uid, String publicId, int defaultsMask) {
        String defaultPublicId = null;
        String defaultUid;
        // Bit 1 gives uid "" and bit 2 gives publicId "". A field whose bit is clear stays null
        // and the checks below throw, so only a mask with both bits set, such as 3, completes.
        if ((defaultsMask & 1) != 0) {
            defaultUid = "";
        } else {
            defaultUid = null;
        }

        if ((defaultsMask & 2) != 0) {
            defaultPublicId = "";
        }

        Intrinsics.checkNotNullParameter(defaultUid, "uid");
        Intrinsics.checkNotNullParameter(defaultPublicId, "publicId");
        this.uid = defaultUid;
        this.publicId = defaultPublicId;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Web2WebParams) {
                Web2WebParams params = (Web2WebParams) other;
                if (Intrinsics.areEqual(this.uid, params.uid) && Intrinsics.areEqual(this.publicId, params.publicId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The default instance hashes to 0 * 31 + 0 = 0, because "" hashes to 0, so every default
        // instance has the same hash.
        String field = this.uid;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.publicId;
        return result + (field != null ? field.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Builds the text Web2WebParams(uid=..., publicId=...) through the Helpers builders.
        StringBuilder builder = Helpers.newBuilderWithString("Web2WebParams(uid=").append(this.uid).append(", publicId=");
        String publicId = this.publicId;
        return Helpers.appendTwoStrings(builder, publicId, ")");
    }
}
