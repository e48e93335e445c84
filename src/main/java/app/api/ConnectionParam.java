/*
 * Puts the given String into the shared params map under connection, replacing any earlier value.
 * A null value is stored as it is.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class ConnectionParam implements Consumer<String> {

    public final HashMap<String, String> params;

    public ConnectionParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String param) {
        params.put("connection", param);
    }
}
