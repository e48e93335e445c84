// Stand-in for com.google.firebase.auth.FirebaseAuth: the sign-in service is not rebuilt. Accounts live in this process only:
// createUserWithEmailAndPassword (sign-up) keeps an account, and sign-in takes its e-mail and password (a wrong password
// is refused as the real service refuses it). A Google or Facebook credential signs in only the account that a test's own
// setProviderAccount call linked to its token (the user accepted on the provider's screen); any other is refused. Nothing
// is sent anywhere.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    /** The accounts that sign-up made, by lower-case e-mail. */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The Google and Facebook accounts that a test set, by provider and token. */
    private final Map<String, Account> providerAccounts = new ConcurrentHashMap<>();
    private volatile Account currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in account, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Like the real one, a new listener hears the current state once, on the main thread. */
    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void useAppLanguage() {
    }

    /** Sign-up: keeps a new account and signs it in; an e-mail already taken is refused. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more."));
        }
        Account account = new Account(UUID.randomUUID().toString(), email, password, "password");
        if (accounts.putIfAbsent(key(email), account) != null) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        setCurrentUser(account);
        return Tasks.forResult(new Result(account, true));
    }

    /** Signs in the account that a test linked to the credential's provider and token; the first sign-in makes it new. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Account account = credential == null ? null : providerAccounts.get(credential.getProvider() + " " + credential.getToken());
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "There is no Google or Facebook sign-in here."));
        }
        boolean newUser = !account.signedInBefore;
        account.signedInBefore = true;
        setCurrentUser(account);
        return Tasks.forResult(new Result(account, newUser));
    }

    /**
     * For tests only: the user accepted a sign-in with the provider ("google.com" or "facebook.com"), which answers with
     * token; a credential with that token signs in a plain account with this e-mail.
     */
    public void setProviderAccount(String provider, String token, String email) {
        providerAccounts.put(provider + " " + token, new Account(UUID.randomUUID().toString(), email, null, provider));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Account account = email == null ? null : accounts.get(key(email));
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (account.password == null || !account.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        setCurrentUser(account);
        return Tasks.forResult(new Result(account, false));
    }

    /** "password" for an account that sign-up made, nothing for an unknown address. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        List<String> methods = accounts.containsKey(key(email)) ? Collections.singletonList("password") : Collections.emptyList();
        return Tasks.forResult(() -> methods);
    }

    /** Accepted for a known account (no mail is sent from here). */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(key(email))) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    private void setCurrentUser(Account account) {
        currentUser = account;
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : authStateListeners) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static final class Account extends FirebaseUser {
        final String uid;
        final String email;
        final String password;
        final String providerId;
        volatile boolean signedInBefore;

        Account(String uid, String email, String password, String providerId) {
            this.uid = uid;
            this.email = email;
            this.password = password;
            this.providerId = providerId;
        }

        @Override public String getUid() { return uid; }
        @Override public String getEmail() { return email; }
        @Override public String getProviderId() { return providerId; }
        @Override public String getDisplayName() { return null; }
        @Override public List<? extends UserInfo> getProviderData() { return Collections.singletonList(this); }
        @Override public Task<GetTokenResult> getIdToken(boolean forceRefresh) { return Tasks.forResult(new GetTokenResult("token-" + uid)); }
    }

    private static final class Result implements AuthResult, AdditionalUserInfo {
        private final FirebaseUser user;
        private final boolean newUser;

        Result(FirebaseUser user, boolean newUser) {
            this.user = user;
            this.newUser = newUser;
        }

        @Override public FirebaseUser getUser() { return user; }
        @Override public AdditionalUserInfo getAdditionalUserInfo() { return this; }
        @Override public boolean isNewUser() { return newUser; }
    }
}
