/*
 * Function object that returns each LibraryViewModel it receives unchanged.
 */
package app.library.track.mapping

object LibraryModelIdentity : (LibraryViewModel) -> LibraryViewModel {
    override fun invoke(it: LibraryViewModel) = it
}
