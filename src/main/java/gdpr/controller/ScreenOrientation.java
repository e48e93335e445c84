/*
 * Two orientation choices passed along to the consent screens. DefinedOrientation carries an int
 * requested orientation, and Unspecified is one shared instance meaning no choice. The base
 * constructor ignores its argument; both subclasses pass null.
 */
package gdpr.controller;

import app.util2.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ScreenOrientation {
    public ScreenOrientation(DefaultConstructorMarker constructorMarker) {
    }

    public static final class DefinedOrientation extends ScreenOrientation {
        public final int activityOrientation;

        public DefinedOrientation(int activityOrientation) {
            super((DefaultConstructorMarker)null);
            this.activityOrientation = activityOrientation;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ScreenOrientation.DefinedOrientation) {
                    ScreenOrientation.DefinedOrientation that = (ScreenOrientation.DefinedOrientation)other;
                    // Value equality on activityOrientation: DefinedOrientation(1) equals another
                    // DefinedOrientation(1), and hashCode returns that same int, 1.
                    if (this.activityOrientation == that.activityOrientation) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.activityOrientation;
        }

        @NotNull
        @Override
        public String toString() {
            return Helpers.appendIntAndString(Helpers.newBuilderWithString("DefinedOrientation(activityOrientation="), this.activityOrientation, ")");
        }
    }

    public static final class Unspecified extends ScreenOrientation {
        /**
         * Unspecified does not override equals, so comparisons rely on identity and INSTANCE is
         * the one to compare against.
         */
        public static final ScreenOrientation.Unspecified INSTANCE = new ScreenOrientation.Unspecified();

        public Unspecified() {
            super((DefaultConstructorMarker)null);
        }
    }
}
