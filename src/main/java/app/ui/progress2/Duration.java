/*
 * Holds a length of time in whole seconds; the marker argument is never read.
 */
package app.ui.progress2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Duration {
    public final long seconds;

    public Duration(long j, DefaultConstructorMarker defaultConstructorMarker) {
        this.seconds = j;
    }
}
