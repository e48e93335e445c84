package app.drive.browser

import app.ixrilia.IxriLiaFeature

/**
 * This is the type key the factory passes in to resolve ixriLiaFeature.
 */
class SelrovexItemTypeRef : r.a.a.i0<IxriLiaFeature>()
