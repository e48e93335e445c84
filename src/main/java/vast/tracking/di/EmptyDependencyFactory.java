/*
 * Returns a new EmptyDependencyHolder on each get call without reading from the container. The
 * holder is the last argument that MacroInjectorProvider hands to MacroInjector.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class EmptyDependencyFactory implements ClassFactory<EmptyDependencyHolder> {
    public static final EmptyDependencyFactory INSTANCE = new EmptyDependencyFactory();

    @Override
    public EmptyDependencyHolder get(DiConstructor diConstructor) {
        return new EmptyDependencyHolder();
    }
}
