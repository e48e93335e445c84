/*
 * Reads a named field of a JSONObject as a typed value, and provides ready-made readers for common
 * types. Most readers call org.json getters directly. The string reader also accepts an object
 * keyed by locale tags and picks the entry that best matches the default locale.
 */
package app.json.fields;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.Helpers;

public interface FieldReader<T> {

    T read(JSONObject json, String fieldName) throws JSONException;

    FieldReader<Integer> intReader = new FieldReader<Integer>() {
        @Override
        public Integer read(JSONObject json, String fieldName) throws JSONException {
            return json.getInt(fieldName);
        }
    };

    FieldReader<String> stringReader = new FieldReader<String>() {
        @Override
        public String read(JSONObject json, String fieldName) throws JSONException {
            // get throws JSONException when the key is absent, so a missing field fails before any
            // type check.
            Object anyForKey = json.get(fieldName);
            if (anyForKey instanceof String) {
                return (String) anyForKey;
            } else if (anyForKey instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) anyForKey;

                String language = Locale.getDefault().getLanguage();
                // Combines language, "-r" and country, for example "fr-rCA" for French in Canada.
                // The lookup then tries that tag, then the bare language, then "en".
                String language_displayCountry = Helpers.concatThreeStringsPlain(language, "-r", Locale.getDefault().getCountry());

                String value = findString(jsonObject, language_displayCountry);
                if (value == null) {
                    value = findString(jsonObject, language);
                }
                if (value == null) {
                    value = findString(jsonObject, "en");
                }
                if (value != null) {
                    return value;
                } else {
                    // Also thrown when the localized object has none of the three keys, or only
                    // non-string values under them.
                    throw new JSONException(Helpers.concatTwoStrings("can't find string for key ", fieldName));
                }
            } else {
                throw new JSONException(Helpers.concatTwoStrings("can't find string for key ", fieldName));
            }
        }

        public final String findString(JSONObject json, String key) {
            // opt returns null for an absent key instead of throwing, and a non-string value also
            // gives null, so the next fallback is tried.
            Object objForKey = json.opt(key);
            if (objForKey instanceof String) {
                return (String) objForKey;
            }
            return null;
        }
    };

    FieldReader<Boolean> booleanReader = new FieldReader<Boolean>() {
        @Override
        public Boolean read(JSONObject json, String fieldName) throws JSONException {
            return json.getBoolean(fieldName);
        }
    };

    FieldReader<Double> doubleReader = new FieldReader<Double>() {
        @Override
        public Double read(JSONObject json, String fieldName) throws JSONException {
            return json.getDouble(fieldName);
        }
    };

    FieldReader<Long> longReader = new FieldReader<Long>() {
        @Override
        public Long read(JSONObject json, String fieldName) throws JSONException {
            return json.getLong(fieldName);
        }
    };

    FieldReader<Float> floatReader = new FieldReader<Float>() {
        @Override
        public Float read(JSONObject json, String fieldName) throws JSONException {
            // Accepts any JSON number and narrows it to float; a string value fails here with
            // ClassCastException, not JSONException.
            return ((Number) json.get(fieldName)).floatValue();
        }
    };
}
