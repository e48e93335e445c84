/*
 * Groups the GDPR data source, the data collector and a COPPA flag supplier, and rejects null for
 * each of them. Because a supplier is held instead of a Boolean, the flag is evaluated when get is
 * called, not when the holder is constructed.
 */
package vast.tracking.di;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Supplier;

public final class GdprHolder {

    public final SomaGdprDataSource gdprDataSource;
    public final DataCollector dataCollector;
    public final CoppaSupplier coppaSupplier;

    /**
     * This named subtype of Supplier<Boolean> is the parameter type that GdprFactory fills with a
     * method reference.
     */
    public interface CoppaSupplier extends Supplier<Boolean> {
    }

    public GdprHolder(SomaGdprDataSource gdprDataSource, DataCollector dataCollector, CoppaSupplier coppaSupplier) {
        this.gdprDataSource = Objects.requireNonNull(gdprDataSource);
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.coppaSupplier = Objects.requireNonNull(coppaSupplier);
    }
}
