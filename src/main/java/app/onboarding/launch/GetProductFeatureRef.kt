/*
 * Declares a concrete subclass of i0 with the type argument GetProductView.
 */
package app.onboarding.launch

import app.getproduct.GetProductView
import r.a.a.i0

class GetProductFeatureRef : i0<GetProductView>()
