// Stand-in for com.google.firebase.auth.FirebaseAuth: sign-in service not rebuilt; no user is ever signed in, and sign-in attempts fail.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Always null: no one can sign in here. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Like the real one, a new listener hears the current state once, on the main thread. */
    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void signOut() {
    }

    public void useAppLanguage() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(notAvailable());
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(notAvailable());
    }

    /** No accounts exist here, so no address has a sign-in method. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        return Tasks.forResult(Collections::emptyList);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.forException(notAvailable());
    }

    private static FirebaseAuthException notAvailable() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no sign-in service here, so no user record exists.");
    }
}
