package session.migration;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Use to specify the way to migrate from the previous session numbers in case it was released earlier
 */
public abstract class SessionNumberMigrationStrategy {

	/**
	 * The marker is ignored; every subclass passes null.
	 */
	public SessionNumberMigrationStrategy(DefaultConstructorMarker marker) {
	}

	/**
	 * The handler reads no legacy value for this, so numbering starts at 0.
	 */
	public static final class CustomMigration extends SessionNumberMigrationStrategy {
		protected CustomMigration() {
			super(null);
		}
	}

	public static final class PromoPrefsMigration extends SessionNumberMigrationStrategy {
		/**
		 * The handler compares against this instance with equals, which is not overridden here. A
		 * separately constructed object falls through to NoWhenBranchMatchedException.
		 */
		public static final PromoPrefsMigration INSTANCE = new PromoPrefsMigration();

		public PromoPrefsMigration() {
			super(null);
		}
	}

	public static final class NoMigration extends SessionNumberMigrationStrategy {
		public static final NoMigration INSTANCE = new NoMigration();

		public NoMigration() {
			super(null);
		}
	}
}
