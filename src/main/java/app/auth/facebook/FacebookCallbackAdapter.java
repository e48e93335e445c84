/*
 * Bridges the Facebook login callbacks into a BlockingResult that the sign-in code waits on.
 * Cancel and error each set an AuthException as its error. Success stores the LoginResult and
 * counts down its latch.
 */
package app.auth.facebook;

import s.a.auth.model.BlockingResult;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.dradario.web2web.base.AuthException;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookCallbackAdapter implements FacebookCallback {

    public final BlockingResult pending;

    @Override
    public void onCancel() {
        this.pending.setError(new AuthException.FacebookAuthCanceledException());
    }

    @Override
    public void onError(FacebookException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The Facebook exception becomes the cause of FacebookAuthFailedException, so its original
        // detail stays reachable.
        this.pending.setError(new AuthException.FacebookAuthFailedException("Facebook auth failed", error));
    }

    // completes the pending login with the result
    @Override
    public void onSuccess(Object o) {
        LoginResult result = (LoginResult)o;
        Intrinsics.checkNotNullParameter(result, "result");
        BlockingResult pending = this.pending;
        // The result is stored before the latch is counted down, so it is in place when the
        // waiting side is released.
        pending.result = result;
        pending.latch.countDown();
    }

    public FacebookCallbackAdapter(BlockingResult pending) {
        this.pending = pending;
    }
}
