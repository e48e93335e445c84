/*
 * Returns a new CurrentTimeProvider on each get call and takes nothing from the DiConstructor.
 * ExpirationFactory looks this type up to build its timestamps.
 */
package app.api;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.CurrentTimeProvider;

public final class CurrentTimeProviderFactory implements ClassFactory<CurrentTimeProvider> {

    public static final CurrentTimeProviderFactory instance = new CurrentTimeProviderFactory();

    @Override
    public CurrentTimeProvider get(DiConstructor diConstructor) {
        return new CurrentTimeProvider();
    }
}
