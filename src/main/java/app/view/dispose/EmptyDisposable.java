package app.view.dispose;

import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.view.Views;

/**
 * Shared instance for when there is nothing to release; dispose removes no listener.
 */
public final class EmptyDisposable implements Disposable {

    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    @Override
    public final void dispose() {
        // reading the static field makes sure Views is initialized
        int ignored = Views.a;
    }
}
