/*
 * Reads the result intent kept on AuthActivity and turns it into an access token string, returning
 * "" when there is no usable result.
 */
package app.dropbox.auth;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;

import io.reactivex.functions.Function;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class TokenFromIntentMapper implements Function<Unit, String> {
    public static final TokenFromIntentMapper INSTANCE = new TokenFromIntentMapper();

    @Override // io.reactivex.functions.Function
    public String apply(Unit obj) {
        Intrinsics.g((Unit) obj, "it");
        Intent intent = AuthActivity.result;
        com.dropbox.core.oauth.DbxCredential dbxCredential = null;
        if (intent != null) {
            String stringExtra = intent.getStringExtra("ACCESS_TOKEN");
            String stringExtra2 = intent.getStringExtra("ACCESS_SECRET");
            String stringExtra3 = intent.getStringExtra("UID");
            // ACCESS_TOKEN, ACCESS_SECRET and UID must all be present and non-empty; if any is
            // null or empty, no credential is built.
            if (!(stringExtra == null || "".equals(stringExtra) || stringExtra2 == null || "".equals(stringExtra2) || stringExtra3 == null || "".equals(stringExtra3))) {
                String stringExtra4 = intent.getStringExtra("CONSUMER_KEY");
                String stringExtra5 = intent.getStringExtra("REFRESH_TOKEN");
                // The -1 default stands for a missing EXPIRES_AT; any negative value becomes a
                // null expiry.
                long longExtra = intent.getLongExtra("EXPIRES_AT", -1);
                // The ACCESS_SECRET extra is passed as the credential's access token, which is the
                // value this method returns.
                dbxCredential = new com.dropbox.core.oauth.DbxCredential(stringExtra2, longExtra >= 0 ? Long.valueOf(longExtra) : null, stringExtra5, stringExtra4, null);
            }
        }
        String str = dbxCredential != null ? dbxCredential.getAccessToken() : null;
        return str != null ? str : "";
    }
}
