package app.auth.facebook;

import com.facebook.CallbackManager;
import com.facebook.internal.d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FacebookCallbackManagerFactory extends Lambda<CallbackManager> implements Function0<CallbackManager> {

    public static final FacebookCallbackManagerFactory instance = new FacebookCallbackManagerFactory();

    public FacebookCallbackManagerFactory() {
        super(0);
    }

    /**
     * Makes a new manager on each call. signInWithFacebook accepts only this type and casts to it.
     */
    @Override
    public CallbackManager invoke() {
        return new d();
    }
}
