/*
 * Models a piece of information the user is asked to provide, identified by a title and a name,
 * and parses it from JSON. RequiredInfoParser picks the concrete form from the Type string. Date
 * becomes a DelegatingRequiredInfo, SingleSelectSet a SingleSelectRequiredInfo with label/value
 * options, and NaturalNumber a NumberRequiredInfo with bounds. In each case a TitledRequiredInfo
 * holds the title and name, and the outer object forwards to it.
 */
package ad.cache;

import app.utility.Result;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;

import z.v.c.k;

public interface RequiredInfo {

  String getTitle();

  String getName();

  /**
   * The constant names must match the JSON Type value exactly, because valueOf is used. The
   * declaration order fixes the ordinals the parser's switch relies on.
   */
  enum RequiredInfoType {
    Date,
    SingleSelectSet,
    NaturalNumber
  }

  final class RequiredInfoParser {

    /**
     * Bad JSON does not throw: every Exception inside the try, including an unknown Type, is
     * caught and returned as a Failure.
     */
    public static final Result<RequiredInfo> parse(String jsonString) {
      k.g(jsonString, "jsonString");

      try {
        JSONObject json = new JSONObject(jsonString);
        String title;
        String name;

        RequiredInfo baseInfo;

        String type = json.getString("Type");
        k.f(type, "json.getString(FIELD_TYPE)");
        // valueOf throws IllegalArgumentException for a Type that names no constant, and the catch
        // below turns that into a Failure. Reordering the enum would change which case runs.
        int typeIndex = RequiredInfoType.valueOf(type).ordinal();
        final RequiredInfo requiredInfoResult;
        // Cases 0, 1 and 2 are Date, SingleSelectSet and NaturalNumber, in declaration order.
        switch (typeIndex) {
          case 0: {
            k.g(json, "jsonObject");
            title = json.getString("Title");
            name = json.getString("Name");
            k.f(title, "title");
            k.f(name, "name");
            baseInfo = new TitledRequiredInfo(title, name);
            requiredInfoResult = new DelegatingRequiredInfo(baseInfo);
            break;
          }
          case 1: {
            final RequiredInfo baseInfo2;

            k.g(json, "jsonObject");
            title = json.getString("Title");
            name = json.getString("Name");
            ArrayList values = new ArrayList();
            // Values is optional, and without it the option list is empty. But each entry that is
            // present must have Label and Value, or the whole parse fails.
            JSONArray array = json.optJSONArray("Values");
            if (array != null) {
              int arraySize = array.length();
              if (arraySize > 0) {
                int i = 0;
                while (true) {
                  int index = i;
                  i++;

                  // Each element is turned back into a string and parsed again as an object. An
                  // element that is not an object, such as a bare number, fails with
                  // JSONException.
                  String item = array.get(index).toString();
                  k.g(item, "jsonString");
                  JSONObject json2 = new JSONObject(item);
                  String label = json2.getString("Label");
                  String value = json2.getString("Value");
                  k.f(label, "label");
                  k.f(value, "value");
                  LabelValue labelValue = new LabelValue(label, value);

                  values.add(labelValue);
                  if (i >= arraySize) {
                    break;
                  }
                }
              }
            }

            k.f(title, "title");
            k.f(name, "name");
            baseInfo2 = new TitledRequiredInfo(title, name);
            requiredInfoResult = new SingleSelectRequiredInfo(baseInfo2, values);
            break;
          }
          case 2: {
            final RequiredInfo requiredInfo;

            k.g(json, "jsonObject");
            title = json.getString("Title");
            name = json.getString("Name");
            // These keys are lower case, unlike Title and Name. The defaults are hint "-", min 0
            // and max 199.
            String hint = json.optString("hint", "-");
            int minValue = json.optInt("min", 0);
            int limitValue = 199;
            final int maxValue = json.optInt("max", limitValue);
            // The default message is built after min and max are resolved, so it shows the
            // effective bounds. With neither key present, it reads "Please enter a number between
            // 0 and 199."
            String invalidAnswerMessage = json.optString("invalid_answer_message", "Please enter a number between " + minValue + " and " + maxValue + ".");
            k.f(title, "title");
            k.f(name, "name");
            baseInfo = new TitledRequiredInfo(title, name);

            k.f(hint, "hint");
            k.f(invalidAnswerMessage, "invalidAnswerMessage");
            requiredInfo = new NumberRequiredInfo(baseInfo, hint, minValue, maxValue, invalidAnswerMessage);
            requiredInfoResult = requiredInfo;
            break;
          }
          // Reached only if the enum gains a constant with no matching case; the throw is then
          // caught as a Failure.
          default:
            throw new NoWhenBranchMatchedException();
        }

        return new Result.Success<>(requiredInfoResult);
      } catch (Exception e) {
        return new Result.Failure("Exception parsing required information.", 0, e);
      }
    }

  }

}
