package app.selrovex.web.download

import app.di.DiKeyRef
import app.ixrilia.IxriLiaFeature

/**
 * Typed key for resolving a IxriLiaFeature.
 */
class IxriLiaFeatureType : DiKeyRef<IxriLiaFeature>()
