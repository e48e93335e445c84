/*
 * Kodein type token for PlayPresenter, keeping the generic type for lookup.
 */
package app.openfile

import org.kodein.di.TypeReference

class PlayPresenterTypeRef : TypeReference<PlayPresenter>()
