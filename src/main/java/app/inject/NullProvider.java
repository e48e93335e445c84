/*
 * A shared provider whose get returns null on every call.
 */
package app.inject;

import com.smaato.sdk.inject.Provider;

public final class NullProvider implements Provider {

    public static final NullProvider INSTANCE = new NullProvider();

    public final Object get() {
        return null;
    }
}
