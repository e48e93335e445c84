/*
 * Callbacks for GDPR and CCPA flag changes, dismissal and flow-completion changes.
 */
package gdpr.controller;

public interface ConsentStateListener {
    void onGdprChanged(boolean enabled);

    void onCcpaChanged(boolean enabled);

    void onDismissed();

    void onConsentFlowStateChanged(boolean completed);
}
