/*
 * Wraps a session number in a value type whose equality and hash come only from the int, so equal
 * numbers are interchangeable.
 */
package session.tracker;

import app.util2.Helpers;

public final class SessionNumber {
	public final int number;

	public SessionNumber(int i) {
		number = i;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof SessionNumber && number == ((SessionNumber) o).number;
	}

	@Override
	public int hashCode() {
		return number;
	}

	@Override
	public String toString() {
		int i = number;
		return Helpers.concatStringIntString("SessionNumber(number=", i, ")");
	}
}
