package app.selrovex.web.download

import r.a.a.i0 as DiKeyRef
import app.ixrilia.IxriLiaFeature

/**
 * Typed key for resolving a IxriLiaFeature.
 */
class IxriLiaFeatureType : DiKeyRef<IxriLiaFeature>()
