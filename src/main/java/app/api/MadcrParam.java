/*
 * Puts the given String into the shared params map under madcr. String.valueOf turns a null value
 * into the text null.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class MadcrParam implements Consumer<String> {

    public final HashMap<String, String> params;

    public MadcrParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(String param) {
        params.put("madcr", String.valueOf(param));
    }
}
