/*
 * Subclass of i0 over PurchaseGateway, the key for ContactSupportFactory's lookup.
 */
package app.support

import app.premium.offer.PurchaseGateway
import r.a.a.i0

class InAppRepositoryRef: i0<PurchaseGateway>()
