/*
 * Reads the element at an index of a JSONArray as a typed value, and provides ready-made readers
 * for common types. Each ready-made reader calls the matching org.json getter, which converts the
 * element or throws JSONException when it is missing or can't be converted.
 */
package app.json.arrays;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayReader<T> {

    /**
     * position is a zero-based index into json; the built-in readers throw rather than return null
     * for unreadable elements.
     */
    T read(JSONArray json, int position) throws JSONException;

    JsonArrayReader<String> stringReader = new JsonArrayReader<String>() {
        @Override
        public String read(JSONArray json, int position) throws JSONException {
            return json.getString(position);
        }
    };

    JsonArrayReader<Integer> intReader = new JsonArrayReader<Integer>() {
        @Override
        public Integer read(JSONArray json, int position) throws JSONException {
            return json.getInt(position);
        }
    };

    JsonArrayReader<Double> doubleReader = new JsonArrayReader<Double>() {
        @Override
        public Double read(JSONArray json, int position) throws JSONException {
            return json.getDouble(position);
        }
    };

    JsonArrayReader<Float> floatReader = new JsonArrayReader<Float>() {
        @Override
        public Float read(JSONArray json, int position) throws JSONException {
            // Reads a double and narrows it to float, so precision beyond float is lost; for
            // example, 0.1 becomes the nearest float value.
            return (float) json.getDouble(position);
        }
    };

    JsonArrayReader<Boolean> booleanReader = new JsonArrayReader<Boolean>() {
        @Override
        public Boolean read(JSONArray json, int position) throws JSONException {
            return json.getBoolean(position);
        }
    };

    JsonArrayReader<Long> longReader = new JsonArrayReader<Long>() {
        @Override
        public Long read(JSONArray json, int position) throws JSONException {
            return json.getLong(position);
        }
    };
}
