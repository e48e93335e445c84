/*
 * Reads the JSON object under a key into a HashMap. Each value is copied as org.json returns it,
 * so nested objects, arrays and JSONObject.NULL stay unconverted; a missing or non-object key
 * throws JSONException.
 */
package app.json;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.fields.FieldReader;

public class MapParser implements FieldReader {

    public MapParser(ReflectiveResolver parser) {
    }

    @Override
    public Object read(JSONObject from, String key) throws JSONException {

        HashMap<String, Object> map = new HashMap<>();

        JSONObject obj = from.getJSONObject(key);
        Iterator<String> it = obj.keys();
        while (it.hasNext()) {
            String k = it.next();
            Object value = obj.get(k);
            map.put(k, value);
        }

        return map;
    }
}
