/*
 * Holds the s.f.a.e.b built by SaveComponentFactory together with the SaveFeature it looked up.
 */
package app.save

import app.save.model.SaveFeature

class SaveComponent(
    val binder: s.f.a.e.b,
    val saveFeature: SaveFeature
)
