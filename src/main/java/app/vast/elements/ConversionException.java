package app.vast.elements;

/**
 * A VAST value that can't be converted to the type its element takes.
 */
public final class ConversionException extends Exception {
    public ConversionException(String message) {
        super(message);
    }
}
