// Stand-in for com.google.firebase.auth.AuthCredential: the provider and token a sign-in is asked with.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    /** The provider's token that the credential carries. */
    String getToken() {
        return token;
    }
}
