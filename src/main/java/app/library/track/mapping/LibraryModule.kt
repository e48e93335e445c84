package app.library.track.mapping

import org.kodein.di.TT
import app.drive.signout.driveSignOutModule
import org.kodein.di.Kodein

/**
 * Kodein module that imports the drive sign-out module once and binds LibraryPresenter creation
 * through r.a.a.r0.i with TracksComponentFactory.
 */
val module = Kodein.Module(
    name = "libraryModule"
) {

    importOnce(driveSignOutModule)

    // LibraryPresenter is created per (lifecycle, source, controller) argument
    Bind(null, null).from(
        r.a.a.r0.i(
            contextType,
            TT(PresenterArgsType()),
            TT(LibraryPresenterType()),
            TracksComponentFactory
        )
    )
}
