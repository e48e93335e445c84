package com.dradario.custompromos.loader;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class LoaderError extends Exception {
    /**
     * Takes only a message; no underlying cause is kept.
     */
    public LoaderError(String message) {
        super(message);
    }

    /**
     * The HTTP status code of the failed request, when the error comes from one.
     */
    public int code;

    /**
     * Keeps the status code with the message (the response body's text).
     */
    public LoaderError(String message, int code) {
        super(message);
        this.code = code;
    }
}
