/*
 * Another empty i0<PurchaseGateway> subclass with its own distinct class.
 */
package app.di

import app.premium.offer.PurchaseGateway
import r.a.a.i0

class ProductStoreTokenC : i0<PurchaseGateway>()
