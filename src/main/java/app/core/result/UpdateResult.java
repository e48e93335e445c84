package app.core.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapped data describing the result of a core update
 */
public abstract class UpdateResult {

    /**
     * Result carrying a new core script
     *
     * @param newCoreJS JS String for the Core
     */
    public static final class NewCore extends UpdateResult {

        /**
         * the updated core java script
         */
        public final String newCoreJs;


        /**
         * create the NewCore Result
         *
         * @param newCoreJS the core script as a string
         */
        public NewCore(String newCoreJS) {
            // Null is rejected even though the parameter has no annotation. The script text is
            // stored as given.
            Intrinsics.checkNotNullParameter(newCoreJS, "newCoreJS");
            this.newCoreJs = newCoreJS;
        }
    }

    /**
     * Returned on failure. The error message is not kept.
     */
    public static final class Failure extends UpdateResult {
        /**
         * create the failure result
         *
         * @param error the error message
         */
        public Failure(String error) {
            // The message is checked for null and then discarded, because no field holds it.
            Intrinsics.checkNotNullParameter(error, "error");
        }

    }

}
