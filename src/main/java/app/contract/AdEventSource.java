/*
 * Marker interface: an ad event source is an androidx LifecycleObserver with no members of its
 * own.
 */
package app.contract;

import androidx.lifecycle.LifecycleObserver;

public interface AdEventSource extends LifecycleObserver {
}
