/*
 * Defines the base event, which carries only an identifier, and InvalidEvent. EventBusImpl's
 * parsers return InvalidEvent when a payload fails to parse or matches no known key.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;

public class Event {

	public final String identifier;

	public Event(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * identifier and eventId both hold the constructor's id. Equality and hashing use only eventId
	 * and error, so two failures with the same id and message compare equal.
	 */
	public static final class InvalidEvent extends Event {
		public final String eventId;
		public final String error;

		public InvalidEvent(String id, String error) {
			super(id);
			Intrinsics.checkNotNullParameter(id, "id");
			Intrinsics.checkNotNullParameter(error, "error");
			this.eventId = id;
			this.error = error;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof InvalidEvent)) return false;

			InvalidEvent invalidEvent = (InvalidEvent) o;

			if (!Intrinsics.areEqual(eventId, invalidEvent.eventId)) return false;
			return Intrinsics.areEqual(error, invalidEvent.error);
		}

		@Override
		public int hashCode() {
			int result = eventId.hashCode();
			result = 31 * result + error.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "InvalidEvent(id=" + eventId + ", error=" + error + ')';
		}
	}

}
