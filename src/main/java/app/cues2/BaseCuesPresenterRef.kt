/*
 * Declares a Kodein type reference for the nullable BaseCuesPresenter type.
 */
package app.cues2

import org.kodein.di.TypeReference

internal class BaseCuesPresenterRef : TypeReference<BaseCuesPresenter?>()
