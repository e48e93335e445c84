/*
 * Three-way legality result carried by each Product.
 */
package app.purchase;

public enum LegalityState {
    NOT_DETECTED,
    FAKE,
    LEGAL
}
