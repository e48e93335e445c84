// Stand-in for com.google.firebase.auth.AdditionalUserInfo.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();
}
