/*
 * Subclasses i0 with MainScreen, which is the created type of the ActivityPresenterFactory
 * binding.
 */
package app.dependency

import r.a.a.i0

internal class ServiceTypeRef : i0<MainScreen>()
