/*
 * Logging contract with four tag-and-message levels plus logException, which takes a Throwable;
 * LogcatLogger implements it.
 */
package app.logging;

public interface Logger2 {

    void verbose(String tag, String message);

    void debug(String tag, String message);

    void error(String tag, String message);

    void logException(String tag, Throwable throwable);

    void warn(String tag, String message);

}
