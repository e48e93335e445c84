/*
 * Creates AppMetaData from the Application fetched out of the container. An Application binding
 * such as ApplicationFactory must therefore be registered for this to resolve.
 */
package app.di.bindings;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.AppMetaData;

public final class AppMetaDataFactory implements ClassFactory {
    public static final AppMetaDataFactory INSTANCE = new AppMetaDataFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new AppMetaData(diConstructor.get(Application.class));
    }
}
