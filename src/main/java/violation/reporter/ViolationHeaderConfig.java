/*
 * Holds the logger and header utilities that AdQualityViolationReporterFactory passes on; both
 * arguments go through Objects.requireNonNull before being stored.
 */
package violation.reporter;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.Objects;

public final class ViolationHeaderConfig {

    public final Logger logger;
    public final HeaderUtils headerUtils;

    public ViolationHeaderConfig(Logger logger, HeaderUtils headerUtils) {
        this.logger = Objects.requireNonNull(logger);
        this.headerUtils = Objects.requireNonNull(headerUtils);
    }
}
