package app.consent2;

import java.util.concurrent.Callable;

import gdpr.controller.ConsentController;

public final class ConsentEnvironmentCallable implements Callable<Boolean> {

    public static final ConsentEnvironmentCallable INSTANCE = new ConsentEnvironmentCallable();

    @Override
    public final Boolean call() {
        // Reads the consent type when called, not when the callable is created: privacy settings
        // exist where a consent dialog is required.
        return ConsentController.INSTANCE.consentType().getDialogRequired();
    }
}
