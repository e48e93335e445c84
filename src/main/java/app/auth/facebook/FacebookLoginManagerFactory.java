/*
 * Supplies the Facebook LoginManager as a no-argument Kotlin function. Unlike the callback manager
 * factory, each call returns the SDK's shared LoginManager instance.
 */
package app.auth.facebook;

import com.facebook.login.LoginManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FacebookLoginManagerFactory extends Lambda<LoginManager> implements Function0<LoginManager> {

    public static final FacebookLoginManagerFactory instance = new FacebookLoginManagerFactory();

    public FacebookLoginManagerFactory() {
        super(0);
    }

    @Override
    public LoginManager invoke() {
        return LoginManager.getInstance();
    }
}
