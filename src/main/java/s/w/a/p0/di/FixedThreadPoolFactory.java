/*
 * Creates an executor backed by a fixed pool of two threads.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.concurrent.Executors;

public final class FixedThreadPoolFactory implements ClassFactory {

    public static final FixedThreadPoolFactory INSTANCE = new FixedThreadPoolFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        // Each call of get starts a separate pool, and nothing here shares it or shuts it down.
        return Executors.newFixedThreadPool(2);
    }
}
