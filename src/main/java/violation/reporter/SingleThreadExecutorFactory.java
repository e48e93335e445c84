/*
 * Makes a new single-thread executor on each call; ViolationReporterRegistrar registers this
 * factory as a singleton for the violation reporter.
 */
package violation.reporter;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorFactory implements ClassFactory {
    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();

    @Override
    public Object get(DiConstructor c) {
        return Executors.newSingleThreadExecutor();
    }
}
