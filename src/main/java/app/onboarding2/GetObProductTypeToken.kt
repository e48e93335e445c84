/*
 * Kodein type reference that names GetProductView for generic binding lookups.
 */
package app.onboarding2

import app.getproduct.GetProductView
import org.kodein.di.TypeReference

class GetObProductTypeToken : TypeReference<GetProductView>()
