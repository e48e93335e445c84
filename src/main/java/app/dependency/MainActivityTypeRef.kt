/*
 * Subclasses i0 with ExitDialogDependencies, which is the created type of the MainLifecycleFactory
 * binding.
 */
package app.dependency

import r.a.a.i0

internal class MainActivityTypeRef : i0<ExitDialogDependencies>()
