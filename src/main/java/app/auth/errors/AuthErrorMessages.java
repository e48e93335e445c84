/*
 * Turns sign-in exceptions into user-facing text read from Android string resources through the
 * held context. provideErrorMessage tests the throwable against a fixed list of AuthException
 * kinds. It then falls back to a Firebase exception's own message, and finally to a generic
 * unknown-error string. map simply forwards to it.
 */
package app.auth.errors;

import android.content.Context;

import com.dradario.web2web.base.AuthException;
import com.google.firebase.auth.FirebaseAuthException;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.jvm.internal.Intrinsics;

public class AuthErrorMessages {

    public final Context context;

    public AuthErrorMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getUnknownErrorMessage() {
        String message = context.getString(R.string.auth_error_unknown_error);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…auth_error_unknown_error)");
        return message;
    }


    /**
     * Returns null for the Facebook and Google canceled exceptions, so a caller must handle a null
     * message. Checks run top to bottom and the first matching type wins.
     */
    public String provideErrorMessage(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        String message = null;
        if (throwable instanceof AuthException.AccountExistCannotCreateException) {
            message = context.getString(R.string.auth_error_account_already_exists);
        } else if (throwable instanceof AuthException.AccountNotExistException) {
            message = context.getString(R.string.auth_error_account_not_exist);
        } else if (throwable instanceof AuthException.EmptyUserException) {
            // EmptyUserException and GetWebCustomerDataError read the same resource that
            // getUnknownErrorMessage uses, so they show the same text as failed Facebook or Google
            // sign-ins.
            message = context.getString(R.string.auth_error_unknown_error);
        } else if (throwable instanceof AuthException.FacebookAuthFailedException) {
            message = getUnknownErrorMessage();
        } else if (throwable instanceof AuthException.GoogleAuthFailedException) {
            message = getUnknownErrorMessage();
        } else if (throwable instanceof AuthException.FacebookAuthCanceledException) {
            message = null;
        } else if (throwable instanceof AuthException.GetWebCustomerDataError) {
            message = context.getString(R.string.auth_error_unknown_error);
        } else if (throwable instanceof AuthException.GoogleAuthCanceledException) {
            message = null;
        } else if (throwable instanceof AuthException.InvalidCredentialsException) {
            message = context.getString(R.string.auth_error_invalid_credentials);
        } else if (throwable instanceof AuthException.InvalidEmailException) {
            message = context.getString(R.string.auth_error_invalid_email);
        } else if (throwable instanceof AuthException.NoNetworkConnectionException) {
            message = context.getString(R.string.auth_error_internet_connection);
        } else if (throwable instanceof AuthException.WeakPasswordException) {
            message = context.getString(R.string.auth_error_weak_password);
        } else if (throwable instanceof FirebaseAuthException) {
            message = throwable.getMessage();
        } else {
            message = getUnknownErrorMessage();
        }
        return message;
    }

    /** The message for an error, as the login mappers ask for it. */
    public String map(Throwable throwable) {
        return provideErrorMessage(throwable);
    }
}
