/*
 * Callback pair through which a revenue collector reports collected metadata or a failure.
 */
package app.meta.model;

public interface RevenueCallback {

    void onCollected(LtvMetadata metadata);

    void onError(Throwable e);
}
