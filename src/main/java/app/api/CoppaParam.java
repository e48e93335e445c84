/*
 * Writes the given Integer into the shared params map under coppa, as decimal text. A null value
 * becomes the string null.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaParam implements Consumer<Integer> {

    public final HashMap<String, String> params;

    public CoppaParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Integer param) {
        params.put("coppa", String.valueOf(param));
    }
}
