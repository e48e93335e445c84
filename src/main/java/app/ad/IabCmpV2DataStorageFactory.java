/*
 * Builds a new IabCmpV2DataStorage on each get, backed by the SharedPreferences bound under the
 * name default_SharedPreferences, the same name CcpaDataStorageFactory looks up.
 */
package app.ad;

import android.content.SharedPreferences;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;

public final class IabCmpV2DataStorageFactory implements ClassFactory {

    public static final IabCmpV2DataStorageFactory INSTANCE = new IabCmpV2DataStorageFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new IabCmpV2DataStorage(
                diConstructor.get("default_SharedPreferences", SharedPreferences.class)
        );
    }
}
