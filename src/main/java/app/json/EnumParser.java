/*
 * Reads the string under a key and resolves it to a constant of enumType through
 * BaseParser.parseEnum; a missing key or an unmatched value throws JSONException.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.fields.FieldReader;

public final class EnumParser implements FieldReader {

    public final Class enumType;

    public EnumParser(Class enumType) {
        this.enumType = enumType;
    }

    @Override
    public Object read(JSONObject from, String key) throws JSONException {
        String value = from.getString(key);
        return BaseParser.parseEnum(enumType, value);
    }
}
