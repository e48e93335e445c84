package app.drive.browser

import app.track.model2.ScreenType

/**
 * This is the type key of the controller B screen type, the argument of the playFeatureB factory.
 */
class SelrovexFileTypeRef2 : r.a.a.i0<ScreenType>()
