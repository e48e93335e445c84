package app.core.result;

import org.jetbrains.annotations.NotNull;

import app.core2.SdkController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapped data describing the result of interaction with the UI
 */
public abstract class ViewResult {

    /**
     * Result for a closed view.
     */
    public static final class Closed extends ViewResult {
        /**
         * Singleton instance
         */
        public static final Closed instance = new Closed();

        /**
         * The constructor is public, so extra Closed objects may exist. Match by type rather than
         * against instance.
         */
        public Closed() {
        }

    }

    /**
     * Result carrying a controller.
     */
    public static final class Controlled extends ViewResult {

        /**
         * The [SdkController] handed over with this result
         */
        public final SdkController controller;

        /**
         * create the controlled view result
         */
        public Controlled(@NotNull SdkController hyprMXController) {
            // A null controller is rejected before assignment, so controller is never null
            // afterwards.
            Intrinsics.checkNotNullParameter(hyprMXController, "hyprMXController");
            controller = hyprMXController;
        }

    }

    /**
     * Result for a hidden view.
     */
    public static final class Hidden extends ViewResult {
        /**
         * Singleton instance
         */
        public static final Hidden instance = new Hidden();

        /**
         * As with Closed, further instances can be created. Test with instanceof rather than
         * comparing to instance.
         */
        public Hidden() {
        }
    }

}
