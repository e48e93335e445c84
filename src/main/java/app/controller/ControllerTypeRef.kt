/*
 * Carries TutorialController as i0's type argument, passed to TT in ControllerModule.
 */
package app.controller

import r.a.a.i0

class ControllerTypeRef : i0<TutorialController>()
