/*
 * Builds the HTTP task executioner for violation reports from the logger, the network actions, the
 * named executor and the network-layer error mapper.
 */
package violation.reporter;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.HttpTasksExecutioner;

import java.util.concurrent.ExecutorService;

public final class HttpTasksExecutionerFactory implements ClassFactory {
    public static final HttpTasksExecutionerFactory INSTANCE = new HttpTasksExecutionerFactory();

    @Override
    public Object get(DiConstructor c) {
        // The executor is looked up under ad_quality_violation_reporter, which
        // ViolationReporterRegistrar registers as a singleton, so the executioners built here
        // share it.
        return new HttpTasksExecutioner(
                DiLogLayer.getLoggerFrom(c),
                DiNetworkLayer.getNetworkActionsFrom(c),
                c.get("ad_quality_violation_reporter", ExecutorService.class),
                ErrorMapper.NETWORK_LAYER_EXCEPTION
        );
    }
}
