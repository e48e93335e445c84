/*
 * Parses a JSON calendar repeat rule into an immutable value: a frequency, an interval, an expiry
 * string and five short arrays of day, week and month selectors. parse reads the scalar fields
 * first, then hands each optional array to parseShortArray. parseShortArray turns a missing or
 * malformed array into an empty one, so none of the five arrays on a parsed rule is null. Outcomes
 * come back as a Result instead of thrown exceptions.
 */
package ad.cache;

import app.sdk.core.JsonUtils;
import app.utility.Result;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import z.v.c.k;

public final class CalendarRepeatRule {

    public final String frequency;
    public final short interval;

    public final String expires;

    public final short[] daysInWeek;

    public final short[] daysInMonth;

    public final short[] daysInYear;

    public final short[] weeksInMonth;

    public final short[] monthsInYear;

    /**
     * The arrays are stored by reference, not copied, so later changes the caller makes to them
     * show through the public fields.
     */
    public CalendarRepeatRule(String frequency, short interval, String expires, short[] daysInWeek, short[] daysInMonth, short[] daysInYear, short[] weeksInMonth, short[] monthsInYear) {
        k.g(daysInWeek, "daysInWeek");
        k.g(daysInMonth, "daysInMonth");
        k.g(daysInYear, "daysInYear");
        k.g(weeksInMonth, "weeksInMonth");
        k.g(monthsInYear, "monthsInYear");
        this.frequency = frequency;
        this.interval = interval;
        this.expires = expires;
        this.daysInWeek = daysInWeek;
        this.daysInMonth = daysInMonth;
        this.daysInYear = daysInYear;
        this.weeksInMonth = weeksInMonth;
        this.monthsInYear = monthsInYear;
    }

    /**
     * A null input and a JSONException from building the JSON object both return Failure. Absent
     * array keys do not fail the parse.
     */
    public static final Result<CalendarRepeatRule> parse(String jsonString) {
        if (jsonString == null) {
            return new Result.Failure("Calendar repeat rule JSON is null", 0, (Exception) null);
        }
        try {
            JSONObject json2 = new JSONObject(jsonString);
            String frequency = JsonUtils.getStringOrNull(json2, "frequency");
            // optDouble yields NaN for a missing or non-numeric key, and NaN cast to int is 0, so
            // interval becomes 0. Values are truncated and then narrowed to 16 bits, e.g. 2.9
            // gives 2 and 70000 gives 4464.
            short interval = (short) ((int) json2.optDouble("interval"));
            String expires = JsonUtils.getStringOrNull(json2, "expires");
            JsonUtils.getStringOrNull(json2, "exceptionDates");
            // Each array is optional: optJSONArray gives null when the key is absent, and
            // parseShortArray maps that to an empty array.
            short[] daysInWeek = parseShortArray(json2.optJSONArray("daysInWeek"));
            short[] daysInMonth = parseShortArray(json2.optJSONArray("daysInMonth"));
            short[] daysInYear = parseShortArray(json2.optJSONArray("daysInYear"));
            short[] weeksInMonth = parseShortArray(json2.optJSONArray("weeksInMonth"));
            short[] monthsInYear = parseShortArray(json2.optJSONArray("monthsInYear"));
            return new Result.Success<>(new CalendarRepeatRule(frequency, interval, expires, daysInWeek, daysInMonth, daysInYear, weeksInMonth, monthsInYear));
        } catch (JSONException e) {
            return new Result.Failure("Exception parsing calendar repeat rule.", 0, e);
        }
    }

    /**
     * Converts element by element with the same truncate-and-narrow rule as interval, e.g. [1,
     * 2.7] gives {1, 2}. If any element is not numeric, getDouble throws and the whole result
     * becomes an empty array, not a partial one.
     */
    public static final short[] parseShortArray(JSONArray array) {
        if (array == null) {
            return new short[0];
        }
        try {
            int arraySize = array.length();
            short[] anArray = new short[arraySize];
            // The loop body runs before its exit test, so it needs at least one element; this
            // guard skips it for an empty array.
            if (arraySize > 0) {
                int i = 0;
                while (true) {
                    int index = i;
                    i++;
                    anArray[index] = (short) ((int) array.getDouble(index));
                    if (i >= arraySize) {
                        break;
                    }
                }
            }
            return anArray;
        } catch (JSONException e) {
            // The failure is only logged, so callers cannot tell a malformed array from an absent
            // one.
            HyprMXLog.e("Exception parsing JSON array");
            return new short[0];
        }
    }
}
