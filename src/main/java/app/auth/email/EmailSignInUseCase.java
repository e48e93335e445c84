/*
 * Signs a user in with email and password and reports whether Firebase treats the account as new.
 * The ReadyCheck is asked first, then the AuthService is asked whether the email has an account,
 * and only then does FirebaseAuth receive the password. The Firebase failures the code expects are
 * turned into the declared AuthException subclasses, so callers handle only those.
 */
package app.auth.email;

import com.dradario.web2web.base.AuthException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import s.a.auth.model.AuthService;
import s.a.auth.model.ReadyCheck;
import app.consent.ui.MediaUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSignInUseCase {
    public final AuthService authManager;
    public final ReadyCheck networkStateRepository;

    public EmailSignInUseCase(AuthService authService, ReadyCheck readyCheck) {
        Intrinsics.checkNotNullParameter(authService, "authManager");
        Intrinsics.checkNotNullParameter(readyCheck, "networkStateRepository");
        this.authManager = authService;
        this.networkStateRepository = readyCheck;
    }

    public final boolean signInWithEmail(String email, String password) throws AuthException.AccountNotExistException,
            AuthException.InvalidCredentialsException, AuthException.InvalidEmailException,
            AuthException.NoNetworkConnectionException {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // Checked before anything else, so no lookup or sign-in request goes out while not ready.
        if (this.networkStateRepository.isReady()) {
            try {
                // Marks the exception caught below as thrown by this block.
                if (false) {
                    throw (FirebaseAuthInvalidCredentialsException) null;
                }
                // A false answer raises AccountNotExistException before the password is ever sent.
                // With FirebaseAuthManager as the AuthService, this is true once Firebase lists at
                // least one sign-in method for the email.
                if (this.authManager.checkPassword(email)) {
                    try {
                        // Mark the exceptions caught below as thrown by this block.
                        if (false) {
                            throw (FirebaseAuthInvalidCredentialsException) null;
                        }
                        if (false) {
                            throw (FirebaseAuthInvalidUserException) null;
                        }
                        Task<AuthResult> task = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
                        Intrinsics.checkNotNullExpressionValue(task, "FirebaseAuth\n           …Password(email, password)");
                        Object authResult = MediaUtil.await(task);
                        Intrinsics.checkNotNullExpressionValue(authResult, "FirebaseAuth\n           …\n                .await()");
                        AdditionalUserInfo info = ((AuthResult) authResult).getAdditionalUserInfo();
                        // True only for a new account; a missing AdditionalUserInfo counts as a
                        // returning user.
                        return info != null && info.isNewUser();
                    } catch (FirebaseAuthInvalidCredentialsException | FirebaseAuthInvalidUserException e) {
                        throw new AuthException.InvalidCredentialsException(e);
                    }
                } else {
                    throw new AuthException.AccountNotExistException();
                }
            } catch (FirebaseAuthInvalidCredentialsException e2) {
                throw new AuthException.InvalidEmailException(e2);
            }
        } else {
            throw new AuthException.NoNetworkConnectionException();
        }
    }
}
