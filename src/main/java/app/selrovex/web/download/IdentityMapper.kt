/*
 * Hands back the given library view model unchanged, for a watcher that needs a mapping step.
 */
package app.selrovex.web.download

import app.library.track.mapping.LibraryViewModel

internal object IdentityMapper : (LibraryViewModel) -> LibraryViewModel {
    override fun invoke(viewModel: LibraryViewModel): LibraryViewModel {
        return viewModel
    }
}
