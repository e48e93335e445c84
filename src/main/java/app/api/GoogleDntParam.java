/*
 * Writes the given Boolean into the shared params map under googlednt as the text "true" or
 * "false". A null value becomes the string null.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class GoogleDntParam implements Consumer<Boolean> {

    public final HashMap<String, String> params;

    public GoogleDntParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Boolean param) {
        params.put("googlednt", String.valueOf(param));
    }
}
