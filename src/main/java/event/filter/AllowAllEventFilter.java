/*
 * Event filter that accepts every event name, whatever its value.
 */
package event.filter;

import org.jetbrains.annotations.NotNull;

public final class AllowAllEventFilter implements EventFilter {

    @Override
    public boolean isAllowed(@NotNull String eventName) {
        return true;
    }

}
