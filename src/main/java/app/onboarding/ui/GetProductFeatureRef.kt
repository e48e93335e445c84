/*
 * Declares an empty subclass of i0 with the type argument GetProductView.
 */
package app.onboarding.ui

import app.getproduct.GetProductView
import r.a.a.i0

class GetProductFeatureRef : i0<GetProductView>()
