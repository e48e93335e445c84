package network.exec;

import com.smaato.sdk.core.network.execution.ErrorMapper;

/**
 * Maps each exception to itself, so listeners receive the raw exception as the failure value.
 */
public final class IdentityErrorMapper implements ErrorMapper {
    public static final IdentityErrorMapper INSTANCE = new IdentityErrorMapper();

    @Override
    public Object map(Exception e) {
        return e;
    }
}
