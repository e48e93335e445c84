/*
 * Holds a static Reporter and TrackingListener that any code can replace.
 */
package app.tracking.registry;

import app.tracking.listener.TrackingListener;

public final class TrackingRegistry {
    public static Reporter listener;
    public static TrackingListener tracker;
}
