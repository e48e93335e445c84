/*
 * Declares one operation that advances the session number and returns an int.
 */
package session.number;

public interface SessionNumberHandler {
	int incrementSessionNumber();
}
