// Stand-in for com.google.firebase.auth.GoogleAuthProvider.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    /**
     * Keeps the ID token, or the access token when it is null. If both are null, this gives a
     * credential with a null token, where Firebase throws.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken);
    }
}
