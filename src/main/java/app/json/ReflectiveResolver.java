/*
 * Maps JSON to Java objects by reflection in two ways. parseObject and its helpers turn any JSON
 * object into nested maps and lists of plain values. fillObject sets the FieldKey fields of an
 * existing instance, reading each field through a FieldReader. getParser picks that reader by type
 * and caches it, recursing for array and list element types and for nested classes. Nested classes
 * get a ReflectiveParser that calls back into this resolver.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.annotations.FieldKey;
import app.annotations.MarkerFieldA;
import app.annotations.MarkerFieldB;
import app.json.arrays.JsonArrayReader;
import app.json.arrays.ObjectArrayReader;
import app.json.fields.FieldReader;
import app.json.fields.ListFieldReader;
import app.json.fields.ObjectFieldParser;
import app.logging.Logger2;
import app.util.Result;

public class ReflectiveResolver extends BaseParser {

    /**
     * Reader cache keyed by exact class. getParser fills it on first use, and a reader already
     * present for a class takes precedence over the built-in choices.
     */
    public Map<Class, FieldReader> parsers;

    public Logger2 logger;

    public ReflectiveResolver(Map<Class, FieldReader> parsers, Logger2 logger) {
        this.parsers = parsers;
        this.logger = logger;
    }

    @Override
    public Map<String, Object> parseObject(JSONObject json, JsonObjectReader reader) {

        HashMap<String, Object> rtn = new HashMap<>();

        try {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String k = keys.next();

                Object obj = json.get(k);
                // Each value is converted by its runtime type, so nested objects and arrays become
                // maps and lists.
                Object value = this.parseValue(reader, k, json, obj);
                rtn.put(k, value);
            }

        } catch (JSONException e) {
            // A JSONException stops the loop and is only printed; the caller gets the keys handled
            // before it.
            e.printStackTrace();
        }

        return rtn;
    }

    @Override
    public void fillObject(Object rtn, JsonObjectReader reader) {


        // Subclass fields come before inherited ones, and each is handled on its own, in that
        // order.
        List<Field> annotatedFields = getAllAnnotatedFields(rtn);

        for (Field f : annotatedFields) {

            if (isOptionalNumber(f)) continue;

            String keyName = getKeyName(f);
            Class type = f.getType();

            // registers a parser for the list's element type
            FieldReader listParser = null;
            if (type == List.class) {
                // The field must be declared with a concrete type argument, e.g. List<Item>: a raw
                // List fails the ParameterizedType cast, and a wildcard argument fails the Class
                // cast.
                ParameterizedType t = (ParameterizedType) f.getGenericType();
                Class elementType = (Class) t.getActualTypeArguments()[0];
                FieldReader parser = getParser(elementType);
                // Only an element reader that is an ObjectFieldParser gets the list wrapper;
                // otherwise listParser stays null and the field is read with
                // getParser(List.class).
                if (parser instanceof ObjectFieldParser) {
                    listParser = new ListFieldReader(new ObjectArrayReader((ObjectFieldParser) parser));
                }
            }

            f.setAccessible(true);
            FieldReader parser = listParser != null ? listParser : getParser(type);
            // Reads from the reader's own json, the object bound to this instance, under the
            // annotated key.
            Result res = reader.parseField(keyName, parser, reader.json);
            try {
                // The error is thrown only when no value came back; a null value with no error
                // sets the field to null.
                if (res.value == null && res.error != null) {
                    throw res.error;
                } else {
                    f.set(rtn, res.value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                logger.error("AnnotatedStateResolver", "can't set field : " + f.getName()
                        + " " + e.getMessage());

            } catch (RuntimeException e) {
                // MarkerFieldB fields tolerate read failures and keep their initial value. For any
                // other field the error leaves fillObject, and later fields stay unset.
                if (f.isAnnotationPresent(MarkerFieldB.class)) continue;
                throw e;
            }

        }
    }

    /**
     * Checks run in order: array, simple type, enum, exact Map, then any other class. Example: for
     * Item[], where Item is a plain class, getParser(Item.class) caches a ReflectiveParser. That
     * reader is wrapped in ObjectArrayReader inside ListFieldReader, and an ArrayParser over Item
     * is cached under Item[].
     */
    public final <T> FieldReader<T> getParser(Class<T> aType) {

        if (!parsers.containsKey(aType)) {

            Class<?> elementType;

            FieldReader parser = null;

            if (aType.isArray()) {

                elementType = aType.getComponentType();

                FieldReader elementParser = null;

                if (isSimpleType(elementType)) {


                    // Primitive element types pass through s.o.b.e.b.b.O0; the chain below
                    // compares only against wrapper classes and String.
                    Class t2 = elementType.isPrimitive() ? s.o.b.e.b.b.O0(elementType) : elementType;

                    JsonArrayReader reader = null;

                    if (t2 == Boolean.class) {
                        reader = JsonArrayReader.booleanReader;

                    } else if (t2 == Integer.class) {
                        reader = JsonArrayReader.intReader;

                    } else if (t2 == Long.class) {
                        reader = JsonArrayReader.longReader;

                    } else if (t2 == String.class) {
                        reader = JsonArrayReader.stringReader;

                    } else if (t2 == Double.class) {
                        reader = JsonArrayReader.doubleReader;

                    } else if (t2 == Float.class) {
                        reader = JsonArrayReader.floatReader;
                    }

                    elementParser = new ListFieldReader(reader);

                } else if (elementType.isEnum()) {
                    elementParser = new EnumParser(elementType);

                } else {
                    // The element's reader must be an ObjectFieldParser. The ReflectiveParser
                    // built below is one, but a different reader already cached for that class
                    // makes this cast fail.
                    ObjectFieldParser p = (ObjectFieldParser) getParser(elementType);
                    ObjectArrayReader arrayReader = new ObjectArrayReader(p);
                    elementParser = new ListFieldReader(arrayReader); // wrap into list
                }

                // The element reader yields one List for the whole field, which ArrayParser copies
                // into an array of the element type.
                parser = new ArrayParser(this, elementParser, elementType);


            } else if (isSimpleType(aType)) {

                // Primitives get the same treatment as in the array branch.
                Class type = aType.isPrimitive() ? s.o.b.e.b.b.O0(aType) : aType;

                if (type == Boolean.class) {
                    parser = FieldReader.booleanReader;

                } else if (type == Integer.class) {
                    parser = FieldReader.intReader;

                } else if (type == Long.class) {
                    parser = FieldReader.longReader;

                } else if (type == String.class) {
                    parser = FieldReader.stringReader;

                } else if (type == Double.class) {
                    parser = FieldReader.doubleReader;

                } else if (type == Float.class) {
                    parser = FieldReader.floatReader;
                }

            } else if (aType.isEnum()) {

                parser = new EnumParser(aType);

            } else if (aType == Map.class) {
                parser = new MapParser(this);

            } else {
                parser = new ReflectiveParser(this, aType);

            }

            // Cached so that later calls for this class, including those made from nested
            // ReflectiveParsers, return this same reader.
            parsers.put(aType, parser);
        }

        return parsers.get(aType);
    }

    /**
     * Creates targetClass through its declared no-argument constructor, private ones included.
     * Each reflective failure becomes a checked ParseException2; if the constructor itself throws,
     * the message of the InvocationTargetException is passed on.
     */
    public static Object createInstance(ReflectiveResolver obj, Class targetClass) throws ParseException2 {
        try {
            Constructor<?> declaredConstructor = targetClass.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            return declaredConstructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new ParseException2("Can't find constructor");
        } catch (IllegalAccessException e) {
            throw new ParseException2("Illegal access to constructor");
        } catch (InstantiationException e) {
            throw new ParseException2("Can't instantiate feature");
        } catch (InvocationTargetException e) {
            throw new ParseException2(e.getMessage());
        }
    }

    /**
     * Elements are converted in index order. JSON objects become maps; every other element,
     * including nested arrays and JSONObject.NULL, is added exactly as org.json returned it.
     */
    public final List<Object> parseArray(JSONArray jsonArray, JsonObjectReader reader) throws JSONException {

        List<Object> rtn = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {

            Object o = jsonArray.get(i);

            if (o instanceof JSONObject) {
                Map<String, Object> v = this.parseObject((JSONObject) o, reader);
                rtn.add(v);

            } else {
                rtn.add(o);
            }
        }

        return rtn;
    }

    /**
     * obj is the value already fetched for key. Objects and arrays are converted directly, while a
     * scalar is read again by key through the reader for its runtime class. Example: for {"n": 5}
     * the value is an Integer, so unless another reader is cached, intReader reads "n" and gives
     * 5.
     */
    public final Object parseValue(JsonObjectReader reader, String key, JSONObject json, Object obj) throws JSONException {

        Object o = null;

        if (obj instanceof JSONObject) {

            o = this.parseObject((JSONObject) obj, reader);

        } else if (obj instanceof JSONArray) {
            o = this.parseArray((JSONArray) obj, reader);

        } else {

            FieldReader parser;

            if (obj instanceof Integer) {
                parser = this.getParser(Integer.class);

            } else if (obj instanceof Long) {
                parser = this.getParser(Long.class);

            } else if (obj instanceof Float) {
                parser = this.getParser(Float.class);

            } else if (obj instanceof Double) {
                parser = this.getParser(Double.class);

            } else if (obj instanceof Boolean) {
                parser = this.getParser(Boolean.class);

            } else if (obj instanceof String) {
                parser = this.getParser(String.class);

            } else if (JSONObject.NULL.equals(obj)) {
                return null;

            } else {
                // Any other value goes to the Map parser, which accepts
                // only a JSON object.
                parser = this.getParser(Map.class);

            }

            Result res = reader.parseField(key, parser, json);
            // The IllegalStateException from parseField passes through parseObject, whose catch
            // handles only JSONException.
            if (res.value == null && res.error != null) {
                throw res.error;
            } else {
                o = res.value;
            }
        }

        return o;
    }

    /**
     * True only for a MarkerFieldA field whose type is simple and, after primitives pass through
     * s.o.b.e.b.b.O0, a Number subclass. Example: a MarkerFieldA Integer field gives true, while
     * MarkerFieldA String or Boolean fields give false.
     */
    public static boolean isOptionalNumber(Field f) {

        Class<?> type = f.getType();

        if (!f.isAnnotationPresent(MarkerFieldA.class)) {
            return false;
        } else if (!isSimpleType(type)) {
            return false;
        } else
            type = type.isPrimitive() ?
                    s.o.b.e.b.b.O0(type) : type;

        return Number.class.isAssignableFrom(type);
    }

    /**
     * Walks from the runtime class through each superclass until getSuperclass returns null, so
     * subclass fields precede inherited ones, and same-named fields on different levels all
     * appear.
     */
    public static List<Field> getAllAnnotatedFields(Object feature) {

        Class clz = feature.getClass();
        List<Field> rtn = new ArrayList(getAnnotatedFields(clz));
        Class parentClz;
        while ((parentClz = clz.getSuperclass()) != null) {
            clz = parentClz;
            rtn.addAll(getAnnotatedFields(clz));
        }

        return rtn;

    }

    /**
     * Looks only at fields declared on clz itself, of any visibility, and keeps those that have
     * FieldKey and are not transient, final or static.
     */
    public static List<Field> getAnnotatedFields(Class<?> clz) {

        List<Field> rtn = new ArrayList<Field>();
        for (Field f : clz.getDeclaredFields()) {

            int mod = f.getModifiers();
            boolean isTransient = Modifier.isTransient(mod);
            boolean isFinal = Modifier.isFinal(mod);
            boolean isStatic = Modifier.isStatic(mod);
            boolean hasAnnotation = f.isAnnotationPresent(FieldKey.class);

            if (!isTransient && !isFinal && !isStatic && hasAnnotation) {
                rtn.add(f);
            }
        }

        return rtn;
    }

    /**
     * @param field
     * @return name from annotation @FieldKey or otherwise throws IllegalArgumentException
     */
    public static String getKeyName(Field field) {

        Annotation[] annotations = field.getDeclaredAnnotations();
        String name = "";

        for (Annotation a : annotations) {

            // getClass on an annotation returns its runtime implementation class, which implements
            // the annotation interface; that is why isAssignableFrom is used instead of an
            // equality check.
            Class<?> aClass = a.getClass();

            if (FieldKey.class.isAssignableFrom(aClass)) {
                FieldKey ann = (FieldKey) a;
                name = ann.value();
                // An empty FieldKey value gives IllegalStateException, which differs from the
                // IllegalArgumentException below for a field without FieldKey.
                if ("".equals(name)) {
                    throw new IllegalStateException("Can't get field name from annotation");
                }
                return name;
            }
        }

        throw new IllegalArgumentException("parsing field without annotation");
    }
}
