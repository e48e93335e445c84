/*
 * Decides, per event name, whether an event may be processed further.
 */
package event.filter;

import org.jetbrains.annotations.NotNull;

public interface EventFilter {

    boolean isAllowed(@NotNull String eventName);
}
