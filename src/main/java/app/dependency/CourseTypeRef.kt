/*
 * Subclasses i0 with OpenPremiumFeaturePresenter, which is the created type of the
 * ArgsBinderFactory binding.
 */
package app.dependency

import app.controller.OpenPremiumFeaturePresenter
import r.a.a.i0

internal class CourseTypeRef : i0<OpenPremiumFeaturePresenter>()
