/*
 * Supplies a Facebook CallbackManager as a no-argument Kotlin function. FacebookSignIn uses the
 * shared instance to build its callback manager value.
 */
package app.auth.facebook;

import com.facebook.CallbackManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FacebookCallbackManagerFactory extends Lambda<CallbackManager> implements Function0<CallbackManager> {

    public static final FacebookCallbackManagerFactory instance = new FacebookCallbackManagerFactory();

    public FacebookCallbackManagerFactory() {
        // Passing 0 sets the lambda's arity to zero, matching Function0.
        super(0);
    }

    /**
     * Makes a new manager on each call.
     */
    @Override
    public CallbackManager invoke() {
        return CallbackManager.Factory.create();
    }
}
