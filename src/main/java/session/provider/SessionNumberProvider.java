package session.provider;

/**
 * An object described "Session Number Provider"
 * contains method for getting session number
 */
public interface SessionNumberProvider {

	/**
	 * Returns the current number without changing it.
	 */
	int getSessionNumber();

}
