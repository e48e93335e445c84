// Stand-in for com.google.firebase.auth.AuthResult.
package com.google.firebase.auth;

/**
 * Unlike the real AuthResult, this stub declares no getCredential().
 */
public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
