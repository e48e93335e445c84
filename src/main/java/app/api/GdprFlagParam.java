/*
 * Writes the given Integer into the shared params map under gdpr, as decimal text. For example, 1
 * becomes "1", and null becomes the string null.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class GdprFlagParam implements Consumer<Integer> {

    public final HashMap<String, String> params;

    public GdprFlagParam(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Integer param) {
        params.put("gdpr", String.valueOf(param));
    }
}
