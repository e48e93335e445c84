// Stand-in for the Smaato SDK (ad service, not rebuilt): its logger.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain domain, String message, Object... args);

    void info(LogDomain domain, String message, Object... args);

    void warning(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, String message, Object... args);
}
