/*
 * Copies every entry of a given map into the shared params map, turning each value into text with
 * String.valueOf.
 */
package app.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamsPutter implements Consumer<Map<String, Object>> {

    public final HashMap<String, String> params;

    public ExtraParamsPutter(HashMap<String, String> params) {
        this.params = params;
    }

    @Override
    public void accept(Map<String, Object> param) {
        // A key with the same name overwrites the existing param. For example, an age key here
        // replaces what AgeParam wrote if this runs later. A null value becomes the text null.
        for (String key : param.keySet()) {
            params.put(key, String.valueOf(param.get(key)));
        }
    }
}
