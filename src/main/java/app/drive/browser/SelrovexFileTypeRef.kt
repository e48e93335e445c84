package app.drive.browser

import app.track.model2.ScreenType

/**
 * This is the type key of the controller A screen type, the argument of the playFeatureA factory.
 */
class SelrovexFileTypeRef : r.a.a.i0<ScreenType>()
