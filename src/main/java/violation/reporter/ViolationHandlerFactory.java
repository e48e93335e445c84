/*
 * Builds the ViolationHeaderConfig from the container's logger and HeaderUtils;
 * ViolationReporterRegistrar binds this factory to the ViolationHeaderConfig key.
 */
package violation.reporter;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.HeaderUtils;

public final class ViolationHandlerFactory implements ClassFactory {
    public static final ViolationHandlerFactory INSTANCE = new ViolationHandlerFactory();

    @Override
    public Object get(DiConstructor c) {
        return new ViolationHeaderConfig(DiLogLayer.getLoggerFrom(c), c.get(HeaderUtils.class));
    }
}
