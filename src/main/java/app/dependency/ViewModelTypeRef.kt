/*
 * Subclasses i0 with OnboardingFeatures, which is the created type of the BinderDependencyFactory
 * binding.
 */
package app.dependency

import app.beltera.OnboardingFeatures
import r.a.a.i0

internal class ViewModelTypeRef : i0<OnboardingFeatures>()
