/*
 * Subclasses i0 with MenuTracker as its type argument.
 */
package app.tutorial

import app.analytics.menu.MenuTracker
import r.a.a.i0

internal class TutorialSkinRef : i0<MenuTracker>()
