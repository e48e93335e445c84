/*
 * Builds a DateAndRandomHolder from the DateFormatUtils and RandomUtils bindings in the container,
 * so both must be resolvable. DiModuleRegistrar registers both of those bindings alongside this
 * factory.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class DateAndRandomFactory implements ClassFactory<DateAndRandomHolder> {

    public static final DateAndRandomFactory INSTANCE = new DateAndRandomFactory();

    @Override
    public DateAndRandomHolder get(final DiConstructor diContainer) {
        return new DateAndRandomHolder(diContainer.get(DateFormatUtils.class),
                diContainer.get(RandomUtils.class));
    }
}
