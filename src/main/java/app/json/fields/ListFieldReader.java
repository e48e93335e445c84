/*
 * Reads a list field from a JSONObject and decodes each element with the supplied array reader.
 * The field may be a plain array or an object of per-locale arrays. A per-locale array is picked
 * by the full locale tag, then the language, then "en". Every annotated optional-number field of
 * each decoded item is then set to that item's index in the array.
 */
package app.json.fields;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.ReflectiveResolver;
import app.json.arrays.JsonArrayReader;
import app.util2.Helpers;

public final class ListFieldReader implements FieldReader<List<?>> {

    public final JsonArrayReader itemReader;

    public ListFieldReader(JsonArrayReader itemReader) {
        this.itemReader = itemReader;
    }

    @Override
    public List<?> read(JSONObject json, String fieldName) throws JSONException {
        JSONArray array = json.optJSONArray(fieldName);
        if (array == null) {
            // fall back to a localized object holding one array per locale
            try {
                JSONObject arr = json.optJSONObject(fieldName);

                String language = Locale.getDefault().getLanguage();
                array = arr.optJSONArray(language + "-r" + Locale.getDefault().getCountry());

                if (array == null) array = arr.optJSONArray(language);
                if (array == null) array = arr.optJSONArray("en");
            } catch (NullPointerException ex) {
                array = null;
            }
        }
        if (array != null) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object item = itemReader.read(array, i);
                // Null items are dropped, so list positions can differ from array positions; the
                // stored index values still follow the array position.
                if (item != null) {
                    List<Field> optionalFields = new ArrayList<>();
                    for (Field field : ReflectiveResolver.getAllAnnotatedFields(item)) {
                        if (ReflectiveResolver.isOptionalNumber(field)) {
                            optionalFields.add(field);
                        }
                    }
                    for (Field optionalField : optionalFields) {
                        try {
                            optionalField.setAccessible(true);
                            // Stores the boxed int index, so the third element gets 2.
                            optionalField.set(item, i);
                        } catch (IllegalAccessException ex) {
                            ex.printStackTrace();
                        }
                    }
                    list.add(item);
                }
            }
            return list;
        } else {
            throw new JSONException(Helpers.concatTwoStrings("can't find array for key ", fieldName));
        }
    }
}
