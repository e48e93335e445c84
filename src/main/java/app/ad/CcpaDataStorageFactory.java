/*
 * Builds a new CcpaDataStorage on each get, backed by the SharedPreferences the container holds
 * under the name default_SharedPreferences rather than by type alone.
 */
package app.ad;

import android.content.SharedPreferences;

import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class CcpaDataStorageFactory implements ClassFactory {

    public static final CcpaDataStorageFactory INSTANCE = new CcpaDataStorageFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new CcpaDataStorage(
                diConstructor.get("default_SharedPreferences", SharedPreferences.class)
        );
    }
}
