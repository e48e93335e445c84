package app.unlock.model;

import app.ui.progress2.Duration;

/**
 * getKey identifies the item inside its class's stored map, and getDuration sets its expiry.
 */
public interface Unlockable {
    Duration getDuration();

    String getKey();
}
