/*
 * Builds the network client that the violation reporter uses. It joins the logger to the
 * executioner registered under the ad_quality_violation_reporter name, so the client's requests go
 * through that executioner.
 */
package violation.reporter;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.NetworkHttpClient;
import com.smaato.sdk.core.network.execution.Executioner;

public final class NetworkHttpClientFactory implements ClassFactory {
    public static final NetworkHttpClientFactory INSTANCE = new NetworkHttpClientFactory();

    @Override
    public Object get(DiConstructor c) {
        return new NetworkHttpClient(DiLogLayer.getLoggerFrom(c), c.get("ad_quality_violation_reporter", Executioner.class));
    }
}
