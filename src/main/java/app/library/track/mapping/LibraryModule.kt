package app.library.track.mapping

import app.drive.signout.driveSignOutModule
import org.kodein.di.Kodein

val module = Kodein.e(
    name = "libraryModule"
) {

    // importOnce skips driveSignOutModule if another module has already imported it.
    importOnce(driveSignOutModule)

    // LibraryPresenter is created per (lifecycle, source, controller) argument
    b(null, null).a(
        r.a.a.r0.i(
            a(),
            r.a.a.a_2.a(PresenterArgsType().a),
            r.a.a.a_2.a(LibraryPresenterType().a),
            TracksComponentFactory
        )
    )
}
