/*
 * Empty i0 subclass fixed to PurchaseGateway, adding no members of its own.
 */
package app.onboarding

import app.premium.offer.PurchaseGateway
import r.a.a.i0

class RepositoryRef : i0<PurchaseGateway>()
