/*
 * Subclass of i0 with MenuTracker as type argument, used by ControllerFactory.
 */
package app.controller

import app.analytics.menu.MenuTracker
import r.a.a.i0

internal class ProfileRef : i0<MenuTracker>()
