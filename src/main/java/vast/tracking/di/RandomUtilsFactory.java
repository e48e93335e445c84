/*
 * Creates a new RandomUtils on each get call without reading from the container. DiModuleRegistrar
 * registers it under the RandomUtils type.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.RandomUtils;

public final class RandomUtilsFactory implements ClassFactory<RandomUtils> {

    public static final RandomUtilsFactory INSTANCE = new RandomUtilsFactory();

    @Override
    public RandomUtils get(final DiConstructor diContainer) {
        return new RandomUtils();
    }
}
