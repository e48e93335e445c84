/*
 * Puts the given String into the shared params map under lang, replacing any earlier value. A null
 * value is stored as it is.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class LangParam implements Consumer<String> {

    public final HashMap<String, String> params;

    public LangParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String param) {
        params.put("lang", param);
    }
}
