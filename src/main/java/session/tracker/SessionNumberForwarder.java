/*
 * Re-wraps each received session number and offers it to the manager's events flow with tryEmit,
 * which never suspends; the boolean tryEmit returns is ignored here.
 */
package session.tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Emits each new session number into the manager's events.
 */
public final class SessionNumberForwarder extends Lambda<Unit> implements Function1<SessionNumber, Unit> {
	public SessionNumberForwarder(SessionManager sessionManager) {
		super(1);
		this.manager = sessionManager;
	}

	public Unit invoke(SessionNumber obj) {
		final int number = ((SessionNumber) obj).number;
		this.manager.events.tryEmit(new SessionNumber(number));
		return Unit.INSTANCE;
	}

	public final SessionManager manager;
}
