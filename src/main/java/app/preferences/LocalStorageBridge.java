/*
 * Empty marker interface for a local storage bridge; declares no methods.
 */
package app.preferences;

public interface LocalStorageBridge {

}
