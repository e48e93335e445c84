/*
 * Function0 whose invoke does nothing and returns Unit; the shared INSTANCE spares allocating a
 * new object each time one is needed.
 */
package gdpr.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @NotNull
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
