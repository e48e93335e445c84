/*
 * AnalyzeBindingFactory resolves its PurchaseGateway through this token, with no tag.
 */
package app.di

import app.premium.offer.PurchaseGateway
import r.a.a.i0

class ProductStoreToken : i0<PurchaseGateway>()
