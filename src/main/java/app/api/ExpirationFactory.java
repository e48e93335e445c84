/*
 * Builds an ExpirationTimestampFactory around the CurrentTimeProvider resolved from the
 * DiConstructor. That type must therefore be registered too, and ApiComponentRegistrar registers
 * both.
 */
package app.api;

import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.CurrentTimeProvider;

public final class ExpirationFactory implements ClassFactory<ExpirationTimestampFactory> {

    public static final ExpirationFactory instance = new ExpirationFactory();

    @Override
    public ExpirationTimestampFactory get(DiConstructor diConstructor) {
        return new ExpirationTimestampFactory(diConstructor.get(CurrentTimeProvider.class));
    }
}
