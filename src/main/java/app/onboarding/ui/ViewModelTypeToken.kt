/*
 * A type token for ProductPresenter, the result type of the factory binding.
 */
package app.onboarding.ui

import org.kodein.di.TypeReference

internal class ViewModelTypeToken: TypeReference<ProductPresenter>()
