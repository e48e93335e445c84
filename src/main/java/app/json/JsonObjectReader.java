/*
 * Binds one JSON object to a parser and turns it either into an untyped Map or into an instance of
 * a class with a no-argument constructor. parseField is where each field read happens. It turns a
 * JSONException into a Result holding an IllegalStateException, which the caller rethrows.
 */
package app.json;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.fields.FieldReader;
import app.util.Result;

public final class JsonObjectReader {
    public JSONObject json;
    public BaseParser parser;

    public JsonObjectReader(JSONObject json, BaseParser parser) {
        this.json = json;
        this.parser = parser;
    }

    public <T> T parse(Class<T> clazz) {
        try {
            Object result;
            // Only the exact Map interface takes the untyped path; any other class is instantiated
            // and then filled.
            if (clazz == Map.class) {
                result = this.parser.parseObject(this.json, this);
            } else {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                // Allows private constructors; the object is created empty and then filled in
                // place by the parser.
                constructor.setAccessible(true);
                result = constructor.newInstance();
                this.parser.fillObject(result, this);
            }

            return (T) result;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Invalid data class. Can't find constructor without params");
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Invalid data class. Illegal access to constructor");
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(
                    "Invalid data class. Can't instantiate feature");
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Invalid data class. "
                    + e.getMessage());
        }
    }

    /**
     * js may be an object other than this.json, because ReflectiveResolver.parseValue passes the
     * object that actually holds the key.
     */
    public <T> Result<T> parseField(String key, FieldReader<T> parser, JSONObject js) {
        Object objValue;
        try {
            objValue = parser.read(js, key);
        } catch (JSONException e) {
            return new Result<>(new IllegalStateException(e));
        }

        return new Result<T>((T)objValue);
    }
}
