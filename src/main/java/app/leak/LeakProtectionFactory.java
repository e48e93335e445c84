/*
 * Shared factory returning a new ReferenceLeakProtection on each get; every instance built starts
 * its own cleaner thread.
 */
package app.leak;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class LeakProtectionFactory implements ClassFactory {

    public static final LeakProtectionFactory INSTANCE = new LeakProtectionFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new ReferenceLeakProtection();
    }
}
