package app.consent2;

import java.util.concurrent.Callable;

import gdpr.controller.ConsentController;

public final class ConsentEnvironmentCallable implements Callable {

    public static final ConsentEnvironmentCallable INSTANCE = new ConsentEnvironmentCallable();

    @Override
    public final Object call() {
        // Reads the consent state when called, not when the callable is created.
        return ConsentController.ConsentManager.consentSetup().state;
    }
}
