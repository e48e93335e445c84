package app.tracking.listener;

import java.util.Map;

public interface TrackingListener {

    /**
     * Logs event with name & data
     *
     * @param name event's name
     * @param data event's parameters
     */
    void logEvent(String name, Map<String, String> data);

}
