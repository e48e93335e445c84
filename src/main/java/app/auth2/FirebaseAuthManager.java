/*
 * Implements AuthService on the default FirebaseAuth instance: current-user queries, logout,
 * account lookups by email, password-reset emails and ID tokens. Each method fetches
 * FirebaseAuth.getInstance() afresh instead of holding it, so the answers follow whatever user
 * Firebase currently has signed in. The only field is the Context, kept for initialising
 * FirebaseApp in resetLanguageCode. checkPassword and getToken take their answers from
 * MediaUtil.await on the task, while setToken waits on a CountDownLatch.
 */
package app.auth2;

import android.content.Context;

import com.dradario.web2web.base.AuthException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.auth.UserInfo;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import s.a.auth.model.AuthProvider;
import s.a.auth.model.AuthService;
import s.a.auth.model.SecondCompletionLatchListener;
import app.consent.ui.MediaUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAuthManager implements AuthService {
    /**
     * Used only by resetLanguageCode, to initialise FirebaseApp.
     */
    public final Context context;

    public FirebaseAuthManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.context = context;
    }

    @Override
    public String getUserId() {
        FirebaseUser user = getCurrentUser();
        if (user != null) {
            return user.getUid();
        }
        return null;
    }

    @Override
    public void logout() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Returns true when Firebase lists at least one sign-in method for the email and false for a
     * null or empty list. An empty email is rejected by Preconditions.checkNotEmpty before any
     * request is made, and a Firebase invalid-credentials failure becomes InvalidEmailException.
     */
    @Override
    public boolean checkPassword(String email) throws AuthException.InvalidEmailException {
        Intrinsics.checkNotNullParameter(email, "email");
        try {
            // Marks the exception caught below as thrown by this block.
            if (false) {
                throw (FirebaseAuthInvalidCredentialsException) null;
            }
            FirebaseAuth instance = FirebaseAuth.getInstance();
            Objects.requireNonNull(instance);
            Preconditions.checkNotEmpty(email);
            Task task = instance.fetchSignInMethodsForEmail(email);
            Intrinsics.checkNotNullExpressionValue(task, "FirebaseAuth\n           …nInMethodsForEmail(email)");
            Collection<String> signInMethods = ((SignInMethodQueryResult) MediaUtil.await(task)).getSignInMethods();
            if (signInMethods != null && !signInMethods.isEmpty()) {
                return true;
            }
            return false;
        } catch (FirebaseAuthInvalidCredentialsException e) {
            throw new AuthException.InvalidEmailException(e);
        }
    }

    /**
     * Sends a password-reset email to the given address and waits for the task to finish before
     * returning.
     */
    @Override
    public void setToken(String email) {
        try {
            Intrinsics.checkNotNullParameter(email, "email");
            FirebaseAuth instance = FirebaseAuth.getInstance();
            Objects.requireNonNull(instance);
            Preconditions.checkNotEmpty(email);
            Preconditions.checkNotEmpty(email);
            // The reset email goes out in the instance's language code when one is set.
            Task task = instance.sendPasswordResetEmail(email);
            Intrinsics.checkNotNullExpressionValue(task, "FirebaseAuth\n           …PasswordResetEmail(email)");
            Intrinsics.checkNotNullParameter(task, "$this$awaitVoid");
            CountDownLatch countDownLatch = new CountDownLatch(1);
            task.addOnCompleteListener(new SecondCompletionLatchListener(countDownLatch));
            // Blocks the calling thread; the task's exception is only inspected after this
            // returns, so on success getException is null and the method simply returns.
            countDownLatch.await();
            if (task.getException() != null) {
                Exception exception = task.getException();
                Intrinsics.checkNotNull(exception);
                throw exception;
            }
        } catch (Throwable error) {
            // Checked exceptions, such as the task's failure or an InterruptedException from the
            // wait, pass out unchanged although the signature declares none; sneakyThrow never
            // returns, so this throw is not reached.
            throw sneakyThrow(error);
        }
    }

    /**
     * Looks at the provider entry at index 1 of the user's provider data and maps its ID to an
     * AuthProvider. No user, fewer than two entries, or an ID other than google.com, facebook.com
     * or password all give null.
     */
    @Override
    public AuthProvider getProvider() {
        String providerId;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        FirebaseUser user = instance.getCurrentUser();
        AuthProvider authProvider = null;
        List<?> providerData;
        UserInfo userInfo;
        if (user != null && (providerData = user.getProviderData()) != null
                && (userInfo = (UserInfo) CollectionsKt.getOrNull(providerData, 1)) != null) {
            providerId = userInfo.getProviderId();
        } else {
            providerId = null;
        }
        if (providerId != null) {
            // The hashCode tests only narrow the candidates; each branch confirms with equals, so
            // another string with a matching hash still leaves authProvider null.
            int hashCode = providerId.hashCode();
            if (hashCode != -1536293812) {
                if (hashCode != -364826023) {
                    if (hashCode == 1216985755 && providerId.equals("password")) {
                        authProvider = AuthProvider.EMAIL;
                    }
                } else if (providerId.equals("facebook.com")) {
                    authProvider = AuthProvider.FACEBOOK;
                }
            } else if (providerId.equals("google.com")) {
                authProvider = AuthProvider.GOOGLE;
            }
        }
        return authProvider;
    }

    @Override
    public boolean isLoggedIn() {
        return getCurrentUser() != null;
    }

    public final FirebaseUser getCurrentUser() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
        return instance.getCurrentUser();
    }

    @Override
    public String getEmail() {
        FirebaseUser user = getCurrentUser();
        if (user != null) {
            return user.getEmail();
        }
        return null;
    }

    /**
     * Initializes the app before getInstance so the default instance exists. The instance then
     * takes the app's current language.
     */
    public void resetLanguageCode() {
        FirebaseApp.initializeApp(this.context);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        instance.useAppLanguage();
    }

    @Override
    public String getToken() {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return null;
        }
        // false lets Firebase return a cached ID token that is still valid instead of forcing a
        // refresh.
        Task<?> task = user.getIdToken(false);
        if (task == null) {
            return null;
        }
        return ((GetTokenResult) MediaUtil.await(task)).getToken();
    }

    // Rethrows any exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T performs no runtime check, so the original exception object is
        // what propagates.
        throw (T) thrown;
    }
}
