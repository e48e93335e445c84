/*
 * Holds a placement's identity, type, event name and event parameters as public final fields.
 * Equality, hashing and text output all rest on these six values. Five of the values go through
 * k.g in the constructor. The parameter map is kept exactly as passed.
 */
package app.placement;

import java.util.Map;

import z.v.c.k;

/**
 * The placement data.
 */
public final class PlacementData {

  public final String placementId;
  public final String placementName;
  public final String placementSlug;
  public final PlacementType2 placementType;
  public final String eventName;
  public final Map<String, String> eventParams;

  /**
   * The constructor
   *
   * @param id          The placement ID.
   * @param name        The placement name.
   * @param slug        The placement slug.
   * @param type        The placement type.
   * @param eventName   The event name.
   * @param eventParams The event parameters.
   */
  public PlacementData(String id, String name, String slug, PlacementType2 type, String eventName,
      Map<String, String> eventParams) {
    // Only the first five arguments are passed to k.g, and eventParams is not among them.
    k.g(id, "id");
    k.g(name, "name");
    k.g(slug, "slug");
    k.g(type, "type");
    k.g(eventName, "eventName");
    this.placementId = id;
    this.placementName = name;
    this.placementSlug = slug;
    this.placementType = type;
    this.eventName = eventName;
    // The field holds the caller's own map object, so changes the caller makes to it later show up
    // in equals, hashCode and toString.
    this.eventParams = eventParams;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) { return true; }
    // The class is final, so this test rejects null and every other type.
    if (!(other instanceof PlacementData)) { return false; }
    PlacementData otherPlacement = (PlacementData) other;
    return k.c(this.placementId, otherPlacement.placementId)
        && k.c(this.placementName, otherPlacement.placementName)
        && k.c(this.placementSlug, otherPlacement.placementSlug)
        && k.c(this.placementType, otherPlacement.placementType)
        && k.c(this.eventName, otherPlacement.eventName)
        && k.c(this.eventParams, otherPlacement.eventParams);
  }

  @Override
  public int hashCode() {
    int result = placementId != null ? placementId.hashCode() : 0;
    result = result * 31 + (placementName != null ? placementName.hashCode() : 0);
    result = result * 31 + (placementSlug != null ? placementSlug.hashCode() : 0);
    result = result * 31 + (placementType != null ? placementType.hashCode() : 0);
    result = result * 31 + (eventName != null ? eventName.hashCode() : 0);
    // A map hash is the sum of its entry hashes, so entry order has no effect on it, and a null
    // map adds 0. Six fields mean the id hash is multiplied by 31 five times, and the int may
    // wrap.
    result = result * 31 + (eventParams != null ? eventParams.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as "null", and the map prints through its own
    // toString.
    return "PlacementData(id=" + placementId
        + ", name=" + placementName
        + ", slug=" + placementSlug
        + ", type=" + placementType
        + ", eventName=" + eventName + ", eventParams=" + eventParams + ")";
  }

}
