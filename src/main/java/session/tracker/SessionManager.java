package session.tracker;

import a0.a.e2.f;

import android.app.Application;

import session.migration.SessionNumberMigrationStrategy;
import session.number.PrefsSessionNumberHandler;

import z.v.c.k;

/**
 * Your class of choice for session tracking. Holds the session number handler, the timeout and the flow of session events.
 */
public final class SessionManager {
	public final Application application;
	public final long timeoutMillis;
	public final PrefsSessionNumberHandler sessionNumberHandler;

	/**
	 * Flow of session events.
	 */
	public final kotlinx.coroutines.flow.MutableSharedFlow<SessionNumber> events;

	/**
	 * @param application Application which context will be used to store the session number.
	 * @param timeoutMillis Time of inactivity after which a new session starts; replaced by the default when bit 2 of defaultArgsMask is set.
	 * @param sessionNumberMigrationStrategy Way to migrate the session number from a previous version.
	 * @param defaultArgsMask Bit mask of the arguments that take their default value.
	 */
	public SessionManager(final Application application, final long timeoutMillis, final SessionNumberMigrationStrategy sessionNumberMigrationStrategy, final int defaultArgsMask) {
		// Only bit 2 of the mask is read. With mask 2, the timeout is 600000 ms whatever is
		// passed.
		final long timeout = (defaultArgsMask & 2) != 0 ? SessionDefaults.sessionTimeoutMillis : timeoutMillis;
		k.g(application, "application");
		// Application and strategy have no defaults and are always checked.
		k.g(sessionNumberMigrationStrategy, "sessionNumberMigrationStrategy");

		this.application = application;
		this.timeoutMillis = timeout;

		// The preferences are opened and any legacy value is read here, during construction.
		sessionNumberHandler = new PrefsSessionNumberHandler(this.application, sessionNumberMigrationStrategy);

		events = f.a(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, 2);
	}
}
