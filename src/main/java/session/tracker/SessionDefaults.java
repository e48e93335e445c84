/*
 * Holds the default inactivity timeout of ten minutes, as 600000 milliseconds.
 */
package session.tracker;

import java.util.concurrent.TimeUnit;

public final class SessionDefaults {
	public static final long sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(10L);
}
