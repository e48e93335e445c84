/*
 * Subclass of i0 over SaveFeature; SaveComponentFactory fetches its SaveFeature through this
 * class, with no tag.
 */
package app.save

import app.save.model.SaveFeature
import r.a.a.i0

class SaveFeatureKey : i0<SaveFeature>()
