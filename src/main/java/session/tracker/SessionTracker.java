package session.tracker;

import session.number.SessionNumberHandler;
import app.lifecycle3.AppState;
import app.lifecycle3.AppStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z.v.c.k;

/**
 * @param sessionNumberHandler Handler for the current session number.
 * @param timeoutMillis Time of inactivity after which a new session will be recorded.
 * @param onNewSessionCallback A callback that'll be called upon a new session event.
 */
public final class SessionTracker implements AppStateListener {
	public boolean inBackground;
	public Long lastBackgroundTime;

	public final SessionNumberHandler sessionNumberHandler;
	public final long timeoutMillis;
	public final Function1<SessionNumber, Unit> onNewSession;

	public SessionTracker(final SessionNumberHandler sessionNumberHandler, final long timeoutMillis, final Function1<? super SessionNumber, Unit> onNewSessionCallback) {
		k.g(sessionNumberHandler, "sessionNumberHandler");
		k.g(onNewSessionCallback, "onNewSessionCallback");

		this.sessionNumberHandler = sessionNumberHandler;
		this.timeoutMillis = timeoutMillis;
		this.onNewSession = (Function1<SessionNumber, Unit>) onNewSessionCallback;
	}

	@Override
	public void onStateChanged(final AppState event) {
		k.g(event, "event");
		// Events are told apart by their position in the enum
		switch (event.ordinal()) {
			case 0:
				handleNewSession();
				break;
			case 2:
				lastBackgroundTime = System.currentTimeMillis();
				break;
			case 1:
				if (inBackground) {
					// The flag wins over the timeout check, and lastBackgroundTime is left as it
					// is.
					inBackground = false;
					handleNewSession();
				} else {
					final Long lastBackgroundTime = this.lastBackgroundTime;
					if (lastBackgroundTime != null) {
						final long backgroundTime = lastBackgroundTime;
						// With a 600000 ms timeout, a time recorded at 1000 and a return at 601000
						// start a session.
						if (System.currentTimeMillis() - backgroundTime >= timeoutMillis) {
							handleNewSession();
						}
						// Cleared whether or not a session started, so each recorded time is
						// checked once.
						this.lastBackgroundTime = null;
					}
				}
				break;
			case 3:
				inBackground = true;
				break;
		}
	}

	/**
	 * Increments first, so the callback gets the new number.
	 */
	public final void handleNewSession() {
		final int sessionNum = sessionNumberHandler.incrementSessionNumber();
		onNewSession.invoke(new SessionNumber(sessionNum));
	}
}
