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
}
