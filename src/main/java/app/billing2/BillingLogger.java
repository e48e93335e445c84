/*
 * Logging sink for the billing code: every call takes a tag and a message, and errors and warnings
 * also take a throwable.
 */
package app.billing2;

public interface BillingLogger {

    void logError(String tag, String message, Throwable throwable);

    void logWarning(String tag, String message, Throwable throwable);

    void logDebug(String tag, String message);
}
