/*
 * Callback receiving the ConsentDialogConfig settled during consent initialization.
 */
package gdpr.controller;

import app.consent.model.ConsentDialogConfig;

import org.jetbrains.annotations.NotNull;

public interface ConsentResultListener {
    void onConsentResult(@NotNull ConsentDialogConfig consentResult);
}
