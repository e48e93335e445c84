/*
 * Contract for an ad provider: load and show ads, report readiness and send events to one
 * listener.
 */
package app.unlock.model;

public interface AdSource {
    boolean isReady();

    void load(String str);

    void setListener(AdSourceListener adSourceListener);

    void show(String str);
}
