/*
 * Subclass of i0 with its type argument fixed to GetProductView.
 */
package app.premium.subscribe

import app.getproduct.GetProductView
import r.a.a.i0

class GetProductFeatureRef : i0<GetProductView>()
