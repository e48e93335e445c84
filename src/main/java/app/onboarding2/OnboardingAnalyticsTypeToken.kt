/*
 * Kodein type reference that names PurchaseDeps for generic binding lookups.
 */
package app.onboarding2

import app.purchase.wiring.PurchaseDeps
import org.kodein.di.TypeReference

class OnboardingAnalyticsTypeToken : TypeReference<PurchaseDeps>()
