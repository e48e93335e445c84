/*
 * Gives every placement kind a single accessor for its shared PlacementData.
 */
package app.placement;

/**
 * Placement interface
 */
public interface Placement2 {
    PlacementData getData();
}
