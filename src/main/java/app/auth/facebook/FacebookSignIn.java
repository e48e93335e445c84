package app.auth.facebook;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import s.a.auth.model.BlockingResult;
import s.a.auth.model.ReadyCheck;
import app.consent.ui.MediaUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginClient;
import com.facebook.login.k;
import com.facebook.login.o;
import com.facebook.login.q;
import com.facebook.login.r_2;
import com.dradario.web2web.base.AuthException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzp;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import z.p.h;

/**
 * Does Facebook login, then signs in to Firebase with the Facebook access token. The calling
 * thread is blocked until both steps finish.
 */
public final class FacebookSignIn {


    /**
     * These are Lazy fields, filled from the factory instances; each value is only got through
     * getValue().
     */
    public final Lazy firebaseAuth;
    public final Lazy callbackManager;
    public final Lazy loginManager;

    public final ReadyCheck networkChecker;
    /**
     * A weak reference keeps this helper from holding the activity alive. get() returns null once
     * the activity has been collected.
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

    public final q getLoginManager() {
        return (q)this.loginManager.getValue();
    }

    /**
     * Returns true only when Firebase marks the user as new. Throws NoNetworkConnectionException
     * when offline, before any login starts. Throws EmptyUserException when Firebase returns no
     * user.
     */
    public final boolean signInWithFacebook() throws AuthException.EmptyUserException, AuthException.NoNetworkConnectionException {
            if (!this.networkChecker.isReady()) {
                throw new AuthException.NoNetworkConnectionException();
            } else {
                BlockingResult pendingLogin = new BlockingResult<>();
                q registeringManager = this.getLoginManager();
                CallbackManager manager = (CallbackManager)this.callbackManager.getValue();
                FacebookCallbackAdapter callback = new FacebookCallbackAdapter(pendingLogin);
                // Only the manager made by FacebookCallbackManagerFactory passes this check. Any
                // other type fails before the login starts.
                if (!(manager instanceof com.facebook.internal.d)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                // registers the login callback under the login request code
                com.facebook.internal.d managerImpl = (com.facebook.internal.d)manager;
                // The callback is stored under the login request code before the login is
                // launched, so the result reaches this adapter.
                int requestCode = com.facebook.internal.d.c.Login.j();
                o loginCallback = new o(registeringManager, callback);
                managerImpl.a.put(requestCode, loginCallback);
                q loginManager = this.getLoginManager();
                // This can be null if the activity has already been collected.
                FragmentActivity activity = this.activityRef.get();
                // Only read permissions are allowed here; logInWithReadPermissions throws on a
                // publish or manage permission.
                Collection permissions = h.S(new String[]{"email", "public_profile"});
                this.logInWithReadPermissions(loginManager, activity, permissions);
                // Blocks until FacebookCallbackAdapter completes pendingLogin. The token string in
                // the result becomes the Firebase credential.
                String token = ((r_2)pendingLogin.await()).a.e;
                FacebookAuthCredential credential = new FacebookAuthCredential(token);
                Intrinsics.checkNotNullExpressionValue(credential, "FacebookAuthProvider.getCredential(token.token)");
                Task<AuthResult> authResult = ((FirebaseAuth)this.firebaseAuth.getValue()).signInWithCredential(credential);
                Intrinsics.checkNotNullExpressionValue(authResult, "auth.signInWithCredential(credential)");
                // A second blocking wait, this time for the Firebase sign-in task.
                AuthResult signInResult = MediaUtil.await(authResult);
                Intrinsics.checkNotNullExpressionValue(signInResult, "signInResult");

                if (signInResult.getUser() == null) {
                    throw new AuthException.EmptyUserException();
                } else {
                    AdditionalUserInfo userInfo = signInResult.getAdditionalUserInfo();
                    boolean isNewUser;
                    // Missing additional user info is treated as an existing user.
                    if (userInfo != null && ((zzp)userInfo).d) {
                        isNewUser = true;
                    } else {
                        isNewUser = false;
                    }
                    return isNewUser;
                }
            }

    }

    /**
     * Checks every permission before building the request, so nothing is launched if one is
     * rejected. The androidx activity warning is only logged; login still goes ahead.
     */
    private void logInWithReadPermissions(q loginManager, Activity activity, Collection permissions) {
        Iterator iterator = permissions.iterator();
        while (iterator.hasNext()) {
            String permission = (String)iterator.next();
            if (q.c(permission)) {
                throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
            }
        }

        k loginConfig = new k(permissions);
        if (activity instanceof androidx.activity.result.ActivityResultRegistryOwner) {
            Log.w(q.k, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        }

        LoginClient.Request request = loginManager.a(loginConfig);
        loginManager.g(new q.b(activity), request);
    }
}
