/*
 * Builds a ScaleHolder backed by a PxToDpFunction that is bound to this container. The Application
 * is therefore resolved only when a value is actually converted.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ScaleHolderFactory implements ClassFactory<ScaleHolder> {

    public static final ScaleHolderFactory INSTANCE = new ScaleHolderFactory();

    @Override
    public ScaleHolder get(final DiConstructor diContainer) {
        return new ScaleHolder(new PxToDpFunction(diContainer));
    }
}
