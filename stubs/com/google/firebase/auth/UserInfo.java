// Stand-in for com.google.firebase.auth.UserInfo.
package com.google.firebase.auth;

/**
 * Unlike the real UserInfo, this stub declares only these two getters, with no getUid or getEmail.
 */
public interface UserInfo {
    String getProviderId();

    String getDisplayName();
}
