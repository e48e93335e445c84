/*
 * Declares Args, an i0 subclass with the type argument OnboardingPresenterImpl.
 */
package app.onboarding2

import r.a.a.i0

class Args : i0<OnboardingPresenterImpl>()
