/*
 * An empty i0 subclass whose single type argument is ScreenModel.
 */
package app.academy.progress

class ScreenModelRef : r.a.a.i0<ScreenModel>()
