// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: sign-in service not rebuilt. A login ends in an error
// unless a test's own acceptNextLogin call said the user accepted, and then it hands that access token to the callback.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;
    private AccessToken acceptedToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** For tests only: the user accepts the next login, which answers with this token. */
    public synchronized void acceptNextLogin(AccessToken token) {
        this.acceptedToken = token;
    }

    /** There is no Facebook app or service here: the registered callback hears the accepted token, else an error, at once. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> registered;
        AccessToken token;
        synchronized (this) {
            registered = callback;
            token = acceptedToken;
            acceptedToken = null;
        }
        if (registered == null) {
            return;
        }
        if (token != null) {
            registered.onSuccess(new LoginResult(token));
        } else {
            registered.onError(new FacebookException("Facebook login is not available"));
        }
    }
}
