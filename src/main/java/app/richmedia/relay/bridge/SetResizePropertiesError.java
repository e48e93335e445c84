/*
 * Reports a stored MraidException to the ErrorListener given to accept under
 * "setResizeProperties", forwarding only its message text.
 */
package app.richmedia.relay.bridge;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class SetResizePropertiesError implements Consumer {
    public final MraidException error;

    public SetResizePropertiesError(MraidException mraidException) {
        this.error = mraidException;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The exception object itself is never passed on, only getMessage(), which fails with
        // NullPointerException if no exception was stored.
        Exception exception = this.error;
        ((ErrorListener) obj).onError("setResizeProperties", exception.getMessage());
    }
}
