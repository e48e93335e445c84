/*
 * Declares PurchaseSourceRef2, an i0 subclass with the type argument OnboardingPresenter.
 */
package app.onboarding2

import r.a.a.i0

class PurchaseSourceRef2 : i0<OnboardingPresenter>()
