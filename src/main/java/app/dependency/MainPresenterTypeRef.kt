/*
 * Subclasses i0 with MainScreen, which MainLifecycleFactory uses as the created type when it
 * requests a factory.
 */
package app.dependency

import r.a.a.i0

internal class MainPresenterTypeRef : i0<MainScreen>()
