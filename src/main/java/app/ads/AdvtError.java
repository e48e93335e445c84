/*
 * Describes why an ad failed to load or show. The base class carries a message, a set of singleton
 * errors have fixed messages, and CustomError carries any text. Singletons let callers test by
 * identity, as AdvtManager does with AdvtNotActiveError.INSTANCE to skip retries. ErrorMarker tags
 * CustomError, InvalidStateError, NetworkError, NoAdsError and UnknownError, and declares nothing
 * itself.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdvtError {
    public final String message;
    public String getMessage() {
        return this.message;
    }

    public AdvtError(final String message) {
        this.message = message;
    }

    /**
     * The error a MAX load or show failure reports: no fill as NoAdsError, anything else with its
     * message.
     */
    public static AdvtError fromMaxError(final com.applovin.mediation.MaxError error) {
        // A no-fill code maps to the shared NoAdsError, so callers can compare it by identity. Any
        // other code is dropped, and only the MaxError message is kept.
        if (error.getCode() == com.applovin.mediation.MaxError.NO_FILL) {
            return NoAdsError.INSTANCE;
        }
        return new CustomError(error.getMessage());
    }

    /**
     * AdvtManager reports this error when a type is disabled, and it never schedules a delayed
     * retry for it.
     */
    public static final class AdvtNotActiveError extends AdvtError
    {
        public static final AdvtNotActiveError INSTANCE;

        static {
            INSTANCE = new AdvtNotActiveError();
        }

        public AdvtNotActiveError() {
            super("Advt is no active.");
        }
    }

    /**
     * Keeps its own copy of the message next to the base field, and getMessage returns that copy.
     * equals and hashCode use it too, so two CustomErrors with the same text are equal, and a null
     * message hashes to 0.
     */
    public static final class CustomError extends AdvtError implements ErrorMarker
    {
        public final String message;

        public CustomError(final String message) {
            super(message);
            this.message = message;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof CustomError) {
                    final CustomError customError = (CustomError)o;
                    if (Intrinsics.areEqual(this.message, customError.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        @Override
        public int hashCode() {
            final String message = this.message;
            int hashCode;
            if (message != null) {
                hashCode = message.hashCode();
            }
            else {
                hashCode = 0;
            }
            return hashCode;
        }

        /**
         * AdvtListener puts this text into its log lines, e.g. "onAdFailedToLoad, error:
         * Custom(message=timeout)".
         */
        @Override
        public String toString() {
            return "Custom(message=" + this.message + ")";
        }
    }

    public static final class ImpressionLimitError extends AdvtError
    {
        public static final ImpressionLimitError INSTANCE;

        static {
            INSTANCE = new ImpressionLimitError();
        }

        public ImpressionLimitError() {
            super("Advt impression limit is exceeded.");
        }
    }

    public static final class InvalidStateError extends AdvtError implements ErrorMarker
    {
        public static final InvalidStateError INSTANCE;

        static {
            INSTANCE = new InvalidStateError();
        }

        public InvalidStateError() {
            super("Unable to serve ad due to invalid internal state.");
        }
    }

    public static final class NetworkError extends AdvtError implements ErrorMarker
    {
        public static final NetworkError INSTANCE;

        static {
            INSTANCE = new NetworkError();
        }

        public NetworkError() {
            super("Network error.");
        }
    }

    public static final class NoAdsError extends AdvtError implements ErrorMarker
    {
        public static final NoAdsError INSTANCE;

        static {
            INSTANCE = new NoAdsError();
        }

        public NoAdsError() {
            super("No ads found.");
        }
    }

    public static final class SdkNotInitializedError extends AdvtError
    {
        public static final SdkNotInitializedError INSTANCE;

        static {
            INSTANCE = new SdkNotInitializedError();
        }

        public SdkNotInitializedError() {
            super("Sdk is not initialized.");
        }
    }

    public static final class UnknownError extends AdvtError implements ErrorMarker
    {
        public static final UnknownError INSTANCE;

        static {
            INSTANCE = new UnknownError();
        }

        public UnknownError() {
            super("Unknown error.");
        }
    }
}
