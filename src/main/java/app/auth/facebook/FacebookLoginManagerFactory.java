package app.auth.facebook;

import com.facebook.login.q;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the login manager Lazy in FacebookSignIn; it takes no arguments.
 */
public final class FacebookLoginManagerFactory extends Lambda<q> implements Function0<q> {

    public static final FacebookLoginManagerFactory instance = new FacebookLoginManagerFactory();

    public FacebookLoginManagerFactory() {
        super(0);
    }

    @Override
    public q invoke() {
        return q.b();
    }
}
