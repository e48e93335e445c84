/*
 * Writes the given Integer into the shared params map under height, as decimal text. For example,
 * 50 becomes "50", and null becomes the string null.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class HeightParam implements Consumer<Integer> {

    public final HashMap<String, String> params;

    public HeightParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Integer param) {
        params.put("height", String.valueOf(param));
    }
}
