/*
 * Returns the shared sign-out success effect on every call and does no other work.
 */
package app.files.empty;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        return SignOutEffect.Success.INSTANCE;
    }
}
