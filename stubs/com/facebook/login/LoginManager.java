// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: sign-in service not rebuilt; every login ends in an error, so no one is signed in.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** There is no Facebook app or service here: the registered callback hears an error at once. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> registered;
        synchronized (this) {
            registered = callback;
        }
        if (registered != null) {
            registered.onError(new FacebookException("Facebook login is not available"));
        }
    }
}
