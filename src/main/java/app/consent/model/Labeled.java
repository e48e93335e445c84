/*
 * Anything that exposes a display label through getLabel.
 */
package app.consent.model;

public interface Labeled {
    String getLabel();
}
