/*
 * Base for the reflective JSON parsers. Subclasses build untyped maps from JSON objects and fill
 * instances of annotated classes. The static helpers decide which types count as scalars and
 * resolve enum constants from JSON strings, either by exact name or through an EnumChecker.
 */
package app.json;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.annotations.TypeNamePolicy;
import app.annotations.check.EnumChecker;

public abstract class BaseParser {

  /**
   * True for every primitive class, for the eight wrapper classes plus Void, and for String; all
   * other classes, including enums and Map, give false.
   */
  public static boolean isSimpleType(Class type) {
    boolean varPrimitive = type instanceof Class && type != null && ((Class) type).isPrimitive();
    boolean varWrapper =
      type == Integer.class ||
        type == Float.class ||
        type == Byte.class ||
        type == Double.class ||
        type == Long.class ||
        type == Character.class ||
        type == Boolean.class ||
        type == Short.class ||
        type == Void.class;

    boolean varString = type == String.class;
    return varPrimitive || varWrapper || varString;
  }

  public abstract Map<String, Object> parseObject(
    JSONObject json, JsonObjectReader reader);

  public abstract void fillObject(
    Object res, JsonObjectReader reader);

  /**
   * looks up for enum, annotated with @TypeNamePolicy
   * or for enum, that implements EnumChecker
   * <p>
   * other way - looks for enums names
   *
   * @return enum init with given id
   * @throws JSONException if no enum found with given id
   */
  public static <T extends Enum<T>> T parseEnum(Class<T> type, String id) throws JSONException {

    EnumChecker checker = null;

    if (type.isAnnotationPresent(TypeNamePolicy.class)) {
      TypeNamePolicy policy = type.getAnnotation(TypeNamePolicy.class);
      checker = policy.value();

    } else if (EnumChecker.class.isAssignableFrom(type)) {
      // The first declared constant acts as the checker for every constant, so an enum with no
      // constants fails here with an index error.
      checker = (EnumChecker) type.getEnumConstants()[0];

    } else {
      try {
        // Exact, case-sensitive match against the declared constant names.
        return Enum.valueOf(type, id);
      } catch (IllegalArgumentException e) {
        throw new JSONException("can't find enum item with name " + id);
      }
    }

    // Constants are tried in declaration order, and the first one the checker accepts wins.
    for (Enum o1 : type.getEnumConstants()) {
      if (checker.check(o1, id)) {
        return (T) o1;
      }
    }
    throw new JSONException("can't find enum item with name " + id);
  }
}
