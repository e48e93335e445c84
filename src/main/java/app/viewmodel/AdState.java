/*
 * Fixed set of ad presentation states, each a subclass with a shared instance that carries the
 * string name AdStateHolderImpl reports as the presentation status.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The presentation state of an ad, identified by its state name.
 */
public abstract class AdState {
    /**
     * The string returned by getPresentationStatus; it is set once in the constructor.
     */
    public final String stateName;

    public AdState(String stateName, DefaultConstructorMarker defaultConstructorMarker) {
        this.stateName = stateName;
    }


    public final static class FinishedState extends AdState {
        /**
         * Code here uses these shared instances, so the states it sets can be compared by
         * reference.
         */
        public static final FinishedState instance = new FinishedState();

        public FinishedState() {
            super("finished", null);
        }
    }

    public final static class NotPresentingState extends AdState {
        public static final NotPresentingState instance = new NotPresentingState();

        public NotPresentingState() {
            super("not_presenting", null);
        }
    }

    public final static class PresentingState extends AdState {
        public static final PresentingState instance = new PresentingState();

        public PresentingState() {
            // The presenting state is named proscenium, not presenting; any code comparing status
            // strings must use that value.
            super("proscenium", null);
        }
    }


    public final static class StartedState extends AdState {
        public static final StartedState instance = new StartedState();

        public StartedState() {
            super("started", null);
        }
    }
}
