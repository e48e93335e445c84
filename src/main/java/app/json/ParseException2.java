package app.json;

/**
 * Extends Throwable, so callers must catch it by name or as Throwable.
 */
public class ParseException2 extends Throwable {
    public ParseException2(String message) {
        super(message);
    }
}
