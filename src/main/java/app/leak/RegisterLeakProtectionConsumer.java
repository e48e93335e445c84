/*
 * Shared consumer that casts its argument to DiRegistry and binds LeakProtection to
 * LeakProtectionFactory through registerSingletonFactory, so that registry's LeakProtection comes
 * from ReferenceLeakProtection.
 */
package app.leak;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.LeakProtection;

public final class RegisterLeakProtectionConsumer implements Consumer {

    public static final RegisterLeakProtectionConsumer INSTANCE = new RegisterLeakProtectionConsumer();

    @Override
    public final void accept(Object diRegistryObj) {
        DiRegistry diRegistry = (DiRegistry) diRegistryObj;
        diRegistry.registerSingletonFactory(LeakProtection.class, LeakProtectionFactory.INSTANCE);
    }
}
