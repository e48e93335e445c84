/*
 * Reads a JSON array field into a typed Java array: the element reader returns a List for the
 * whole key, which is then copied into an array of elementType.
 */
package app.json;

import java.lang.reflect.Array;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.fields.FieldReader;

public class ArrayParser implements FieldReader {

  public final FieldReader elementParser;
  public final Class elementType;

  public ArrayParser(
    ReflectiveResolver parser,
    FieldReader elementParser,
    Class elementType
  ) {

    this.elementParser = elementParser;
    this.elementType = elementType;
  }

  @Override
  public Object read(JSONObject from, String key) throws JSONException {

    // elementParser must return a List for this key, and the List's size sets the array length.
    List list = (List) elementParser.read(from, key);
    return list.toArray(
      (Object[]) Array.newInstance(elementType, list.size()));
  }
}
