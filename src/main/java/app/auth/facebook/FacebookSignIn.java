/*
 * Signs a user into Firebase with a Facebook account and reports whether the account is new.
 * signInWithFacebook checks the network and registers a callback adapter that feeds a
 * BlockingResult. It then starts the Facebook login with email and public_profile read permissions
 * and waits for the callback's result. The Facebook access token becomes a Firebase credential,
 * and the Firebase sign-in task is awaited in turn. Firebase auth, the callback manager and the
 * login manager are Lazy values read through getValue.
 */
package app.auth.facebook;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import s.a.auth.model.BlockingResult;
import s.a.auth.model.ReadyCheck;
import app.consent.ui.MediaUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dradario.web2web.base.AuthException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import z.p.h;

public final class FacebookSignIn {


    public final Lazy firebaseAuth;
    public final Lazy callbackManager;
    public final Lazy loginManager;

    public final ReadyCheck networkChecker;
    /**
     * If the activity has been collected, get returns null and the login call receives null as its
     * activity.
     */
    public final WeakReference<FragmentActivity> activityRef;


    public FacebookSignIn(FragmentActivity activity, ReadyCheck networkStateChecker) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(networkStateChecker, "networkStateChecker");
        networkChecker = networkStateChecker;
        activityRef = new WeakReference<>(activity);
        this.firebaseAuth = x.a.b0.b.a_2.i1(FirebaseAuthFactory.instance);
        this.callbackManager = x.a.b0.b.a_2.i1(FacebookCallbackManagerFactory.instance);
        this.loginManager = x.a.b0.b.a_2.i1(FacebookLoginManagerFactory.instance);
    }

    public final LoginManager getLoginManager() {
        return (LoginManager)this.loginManager.getValue();
    }

    /**
     * Throws NoNetworkConnectionException before touching the Facebook SDK. Returns true only when
     * Firebase's additional user info marks a new user; missing info counts as an existing
     * account.
     */
    public final boolean signInWithFacebook() throws AuthException.EmptyUserException, AuthException.NoNetworkConnectionException {
            if (!this.networkChecker.isReady()) {
                throw new AuthException.NoNetworkConnectionException();
            } else {
                BlockingResult pendingLogin = new BlockingResult<>();
                LoginManager registeringManager = this.getLoginManager();
                // A single callback manager belongs to this object, so each sign-in registers a
                // fresh adapter on the same manager.
                CallbackManager manager = (CallbackManager)this.callbackManager.getValue();
                FacebookCallbackAdapter callback = new FacebookCallbackAdapter(pendingLogin);
                // The callback is registered before the login is launched, so the result reaches
                // this adapter.
                registeringManager.registerCallback(manager, callback);
                // A Kotlin Lazy returns the same value on every getValue, so this is the same
                // manager that registered the callback above.
                LoginManager loginManager = this.getLoginManager();
                FragmentActivity activity = this.activityRef.get();
                Collection permissions = h.S(new String[]{"email", "public_profile"});
                this.logInWithReadPermissions(loginManager, activity, permissions);
                // Waits for the adapter to complete pendingLogin, then takes the access token
                // string from the Facebook result.
                String token = ((LoginResult)pendingLogin.await()).getAccessToken().getToken();
                AuthCredential credential = FacebookAuthProvider.getCredential(token);
                Intrinsics.checkNotNullExpressionValue(credential, "FacebookAuthProvider.getCredential(token.token)");
                Task<AuthResult> authResult = ((FirebaseAuth)this.firebaseAuth.getValue()).signInWithCredential(credential);
                Intrinsics.checkNotNullExpressionValue(authResult, "auth.signInWithCredential(credential)");
                AuthResult signInResult = MediaUtil.await(authResult);
                Intrinsics.checkNotNullExpressionValue(signInResult, "signInResult");

                // A result with no user throws EmptyUserException, which AuthErrorMessages shows
                // as the unknown-error text.
                if (signInResult.getUser() == null) {
                    throw new AuthException.EmptyUserException();
                } else {
                    AdditionalUserInfo userInfo = signInResult.getAdditionalUserInfo();
                    boolean isNewUser;
                    if (userInfo != null && userInfo.isNewUser()) {
                        isNewUser = true;
                    } else {
                        isNewUser = false;
                    }
                    return isNewUser;
                }
            }

    }

    /**
     * Only read permissions are asked for here.
     */
    private void logInWithReadPermissions(LoginManager loginManager, Activity activity, Collection permissions) {
        loginManager.logInWithReadPermissions(activity, permissions);
    }
}
