/*
 * Subclasses i0 with ConnectivityObserver as its only type argument and declares no members.
 */
package app.dependency

import app.core.ConnectivityObserver
import r.a.a.i0

internal class SettingsTypeRef : i0<ConnectivityObserver>()
