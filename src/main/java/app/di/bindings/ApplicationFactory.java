/*
 * Hands the container the Application given at construction. Each get() returns that same object
 * instead of creating one, and the DiConstructor is ignored.
 */
package app.di.bindings;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApplicationFactory implements ClassFactory {
    public final Application application;

    public ApplicationFactory(Application application) {
        this.application = application;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return this.application;
    }
}
