/*
 * Assembles a GdprHolder from the container's GDPR data source and data collector. The COPPA flag
 * is passed as the method reference SmaatoSdk::getCoppa, so it is read each time the supplier is
 * invoked, not once when the holder is built.
 */
package vast.tracking.di;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;

public final class GdprFactory implements ClassFactory<GdprHolder> {

    public static final GdprFactory INSTANCE = new GdprFactory();

    @Override
    public GdprHolder get(DiConstructor diConstructor) {
        return new GdprHolder(diConstructor.get(SomaGdprDataSource.class),
                diConstructor.get(DataCollector.class),
                SmaatoSdk::getCoppa);
    }
}
