/*
 * Container factory whose get returns a new AdRequestMapperFunction over the calling
 * DiConstructor, with the enabled flag fixed when this factory was created.
 */
package app.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AdRequestMapperFactoryCreator implements ClassFactory {
    public final boolean enabled;

    public AdRequestMapperFactoryCreator(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new AdRequestMapperFunction(diConstructor, enabled);
    }
}
