/*
 * Sends SkipLogin to the startup sequence's login feature when called and returns Unit.
 */
package app.beltera;

import app.login.model.LoginAction;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class EmitCallable implements Callable<Unit> {
    public final StartupSequence sequence;

    public EmitCallable(StartupSequence startupSequence) {
        this.sequence = startupSequence;
    }

    @Override
    public final Unit call() throws Exception {
        this.sequence.loginFeature.accept(LoginAction.SkipLogin.INSTANCE);
        // Unit.INSTANCE is only a non-null result; the work is the side effect above.
        return Unit.INSTANCE;
    }
}
