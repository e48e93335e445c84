/*
 * Puts the given String into the shared params map under gender, replacing any earlier value. A
 * null value is stored as it is.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class GenderParam implements Consumer<String> {

    public final HashMap<String, String> params;

    public GenderParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String param) {
        params.put("gender", param);
    }
}
