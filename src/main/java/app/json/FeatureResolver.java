/*
 * Contract for swapping a default keyed feature for a resolved one.
 */
package app.json;

import app.analytics4.Keyed;

public interface FeatureResolver {
    <F extends Keyed> F resolveFeature(F defaultFeature);
}
