/*
 * Builds a new SomaGdprDataSource on each get from the container's IabCmpV2DataStorage and
 * LocationAware; IabCmpV2DataStorageFactory is one source of that storage, over
 * default_SharedPreferences.
 */
package app.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.sys.LocationAware;

public final class SomaGdprDataSourceFactory implements ClassFactory {

    public static final SomaGdprDataSourceFactory INSTANCE = new SomaGdprDataSourceFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new SomaGdprDataSource(
                diConstructor.get(IabCmpV2DataStorage.class),
                diConstructor.get(LocationAware.class)
        );
    }
}
