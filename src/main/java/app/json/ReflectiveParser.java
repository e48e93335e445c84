/*
 * Reads nested feature classes. It creates an instance of targetClass through its no-argument
 * constructor and sets each FieldKey field from the given JSON object, using readers obtained from
 * the shared resolver. Failures to create the instance or to access a field are logged instead of
 * thrown.
 */
package app.json;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.annotations.MarkerFieldB;
import app.json.fields.FieldReader;
import app.json.fields.ObjectFieldParser;

public class ReflectiveParser extends ObjectFieldParser {

    public final ReflectiveResolver resolver;
    public final Class targetClass;

    public ReflectiveParser(ReflectiveResolver parser, Class targetClass) {
        this.resolver = parser;
        this.targetClass = targetClass;
    }

    @Override
    public Object parse(JSONObject json) throws JSONException {

        Object rtn = null;
        try {
            rtn = ReflectiveResolver.createInstance(resolver, targetClass);

            List<Field> annotatedFields = ReflectiveResolver.getAllAnnotatedFields(rtn);

            for (Field f : annotatedFields) {

                // MarkerFieldA numeric fields are not read and keep the value the constructor gave
                // them.
                if (ReflectiveResolver.isOptionalNumber(f)) continue;

                f.setAccessible(true);

                FieldReader parser = resolver.getParser(f.getType());

                try {

                    Object value = parser.read(json, ReflectiveResolver.getKeyName(f));
                    f.set(rtn, value);

                } catch (JSONException ex) {
                    // A MarkerFieldB field that fails to read keeps its default; any other field's
                    // read failure aborts this whole parse.
                    if (f.isAnnotationPresent(MarkerFieldB.class)) continue;
                    throw ex;
                }
            }

        } catch (ParseException2 e) {
            // After a logged failure the result is null if creation failed, or the partly filled
            // instance otherwise.
            resolver.logger.logException("AnnotatedStateResolver", e);
        } catch (IllegalAccessException e) {
            resolver.logger.logException("AnnotatedStateResolver", e);
        }

        return rtn;
    }
}
