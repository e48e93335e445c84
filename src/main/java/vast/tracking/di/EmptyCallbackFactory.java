/*
 * Returns a new EmptyCallbackHolder on each get call and ignores the container.
 * MacroInjectorProvider passes that holder to MacroInjector as one of its arguments.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class EmptyCallbackFactory implements ClassFactory<EmptyCallbackHolder> {

    public static final EmptyCallbackFactory INSTANCE = new EmptyCallbackFactory();

    @Override
    public EmptyCallbackHolder get(DiConstructor diConstructor) {
        return new EmptyCallbackHolder();
    }
}
