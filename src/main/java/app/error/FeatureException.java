/*
 * Checked throwable type with no fields, constructors or methods of its own.
 */
package app.error;

public class FeatureException extends Throwable {
}
