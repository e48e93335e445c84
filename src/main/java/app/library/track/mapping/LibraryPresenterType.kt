/*
 * Subclass of r.a.a.i0 with LibraryPresenter as its type argument, passed to TT where the
 * presenter is bound.
 */
package app.library.track.mapping

internal class LibraryPresenterType : r.a.a.i0<LibraryPresenter>()
