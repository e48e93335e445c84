/*
 * A BillingLogger whose three methods do nothing, so all billing log output is dropped.
 */
package app.billing2;

public final class SilentBillingLogger implements BillingLogger {

    @Override
    public void logError(String tag, String message, Throwable throwable) {}

    @Override
    public void logWarning(String tag, String message, Throwable throwable) {}

    @Override
    public void logDebug(String tag, String message) {}
}
