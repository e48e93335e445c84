/*
 * Subclasses i0 with OnboardingSourceResolver, which is the created type of MAIN_MODULE's provider
 * binding.
 */
package app.dependency

import app.login.source.OnboardingSourceResolver
import r.a.a.i0

internal class ProfilePresenterTypeRef : i0<OnboardingSourceResolver>()
