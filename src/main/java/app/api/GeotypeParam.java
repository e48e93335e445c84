/*
 * Writes the given Integer into the shared params map under geotype, as decimal text. For example,
 * 2 becomes "2", and null becomes the string null.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class GeotypeParam implements Consumer<Integer> {

    public final HashMap<String, String> params;

    public GeotypeParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Integer param) {
        params.put("geotype", String.valueOf(param));
    }
}
