/*
 * Reads each array element as a JSONObject and passes it to an ObjectFieldParser. With no parser
 * it returns null without touching the array, and ListFieldReader drops null items.
 */
package app.json.arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.fields.ObjectFieldParser;

public final class ObjectArrayReader implements JsonArrayReader<Object> {

    public final ObjectFieldParser objectReader;

    public ObjectArrayReader(ObjectFieldParser objectReader) {
        this.objectReader = objectReader;
    }

    @Override
    public Object read(JSONArray json, int position) throws JSONException {
        if (objectReader == null) return null;
        JSONObject object = json.getJSONObject(position);
        return objectReader.parse(object);
    }
}
