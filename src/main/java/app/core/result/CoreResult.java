package app.core.result;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapped data describing a result reported by the core
 */
public abstract class CoreResult {

    /**
     * Result without data.
     */
    public static final class Empty extends CoreResult {

        /**
         * Singleton instance
         */
        public static final Empty instance = new Empty();

        /**
         * The constructor is public, so other Empty objects can exist. Match results by type, not
         * by identity with instance.
         */
        public Empty() {
        }

    }

    /**
     * Returned after the Core script is loaded
     *
     * @param coreJSURL The URL of the core script
     * @param code      the response code
     */
    public static final class CoreLoaded extends CoreResult {

        /**
         * the URL for the core js script
         */
        @NotNull
        public final String coreJsUrl;

        /**
         * the response code for the CoreLoaded Event.
         */
        public final int code;


        /**
         * create the coreloaded result
         *
         * @param coreJSURL The URL to the core JS script
         * @param code      the result of the core loading script
         */
        public CoreLoaded(@NotNull String coreJSURL, int code) {
            // A null URL throws before any field is set. The code is stored as given, with no
            // range check.
            Intrinsics.checkNotNullParameter(coreJSURL, "coreJSURL");
            this.coreJsUrl = coreJSURL;
            this.code = code;
        }
    }

    /**
     * Result carrying a placement in JSON form
     *
     * @param placementJSON JSON describing a placement
     */
    public static final class Placement extends CoreResult {

        /**
         * the placement details in json format
         */
        @NotNull
        public final String placementJson;

        /**
         * pass the placement json
         *
         * @param placementJSON the placement in json format
         */
        public Placement(@NotNull String placementJSON) {
            // A null JSON string is rejected here. The content is neither parsed nor validated.
            Intrinsics.checkNotNullParameter(placementJSON, "placementJSON");
            this.placementJson = placementJSON;
        }

    }

    /**
     * Returned on failure. The error message is not kept.
     */
    public static final class Failure extends CoreResult {
        /**
         * Only the null check runs. The message is dropped, so it cannot be read back from this
         * object.
         */
        public Failure(@NotNull String error) {
            Intrinsics.checkNotNullParameter(error, "error");
        }

    }

}
