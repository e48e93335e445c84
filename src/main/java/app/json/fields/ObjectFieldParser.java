/*
 * Base for nested-object readers: read fetches the field with getJSONObject, which throws if the
 * field isn't an object, and passes it to parse.
 */
package app.json.fields;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObjectFieldParser<T> implements FieldReader<T> {

    @Override
    public T read(JSONObject json, String fieldName) throws JSONException {
        JSONObject object = json.getJSONObject(fieldName);
        return parse(object);
    }

    public abstract T parse(JSONObject json) throws JSONException;
}
