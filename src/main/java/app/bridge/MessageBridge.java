/*
 * Empty interface with no methods; implementations share only this type.
 */
package app.bridge;

public interface MessageBridge {
}
