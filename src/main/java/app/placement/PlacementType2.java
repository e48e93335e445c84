package app.placement;

/**
 * The placement type.
 */
public enum PlacementType2 {
  /**
   * This is held in PlacementData.placementType, and its identity-based hash feeds
   * PlacementData.hashCode.
   */
  FIXED_SET,
  REPEATED
}
