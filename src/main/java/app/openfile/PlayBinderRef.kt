/*
 * Fixes r.a.a.i0's type argument to PlayPresenter, with no members of its own.
 */
package app.openfile

internal class PlayBinderRef : r.a.a.i0<PlayPresenter>()
