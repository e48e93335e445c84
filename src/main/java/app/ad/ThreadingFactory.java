package app.ad;

import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Keeps no state; RegistryInitializer binds it as a singleton, so the one Threading it builds is
 * shared.
 */
public final class ThreadingFactory implements ClassFactory {
    public static final ThreadingFactory INSTANCE = new ThreadingFactory();

    @Override
    public Object get(DiConstructor c) {
        return new Threading();
    }
}
