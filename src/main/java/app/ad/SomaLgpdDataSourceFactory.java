/*
 * DI factory that builds the LGPD data source from the LocationAware instance registered under the
 * name location_aware_lgpd. A lookup under any other name would not match.
 */
package app.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.sys.LocationAware;

public final class SomaLgpdDataSourceFactory implements ClassFactory {
    public static final SomaLgpdDataSourceFactory INSTANCE = new SomaLgpdDataSourceFactory();

    @Override
    public Object get(DiConstructor c) {
        return new SomaLgpdDataSource(
                c.get("location_aware_lgpd", LocationAware.class)
        );
    }
}
