package network.exec;

import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkLayerException;

/**
 * Wraps each exception in a NetworkLayerException that carries both ErrorMapper.STANDARD's mapping
 * of it and the original exception.
 */
public final class NetworkLayerErrorMapper implements ErrorMapper {
    public static final NetworkLayerErrorMapper INSTANCE = new NetworkLayerErrorMapper();

    @Override
    public Object map(Exception e) {
        return new NetworkLayerException(ErrorMapper.STANDARD.map(e), e);
    }
}
