/*
 * Looks up DataCollector from the container on every get call and wraps it in a new
 * DataCollectorHolder. DiModuleRegistrar registers the stateless INSTANCE.
 */
package vast.tracking.di;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DataCollectorHolderFactory implements ClassFactory<DataCollectorHolder> {

    public static final DataCollectorHolderFactory INSTANCE = new DataCollectorHolderFactory();

    @Override
    public DataCollectorHolder get(DiConstructor diConstructor) {
        return new DataCollectorHolder(diConstructor.get(DataCollector.class));
    }
}
