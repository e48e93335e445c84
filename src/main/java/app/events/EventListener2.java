package app.events;

import java.util.Map;

public interface EventListener2 {

    /**
     * Logs event with name & data
     *
     * @param name event's name
     * @param data event's parameters
     */
    void logEvent(String name, Map<String, String> data);

}
