/*
 * Marker type with no members for ad event payloads.
 */
package ad.events;

public interface AdEventPayload {}
