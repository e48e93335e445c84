package session.tracker;

import z.n;
import z.v.b.l;
import z.v.c.m;

/**
 * Emits each new session number into the manager's events.
 */
public final class SessionNumberForwarder extends m implements l {
	public SessionNumberForwarder(SessionManager sessionManager) {
		super(1);
		this.manager = sessionManager;
	}

	/**
	 * Takes a SessionNumber and returns unit.
	 */
	public Object invoke(Object obj) {
		final int number = ((SessionNumber) obj).number;
		// The re-wrapped value equals the incoming one.
		this.manager.events.c(new SessionNumber(number));
		return n.a;
	}

	public final SessionManager manager;
}
