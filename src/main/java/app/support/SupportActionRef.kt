/*
 * Subclass of i0 over SupportAction, the binding key in ContactSupportModule.
 */
package app.support

import app.support.email.SupportAction
import r.a.a.i0

class SupportActionRef : i0<SupportAction>()
