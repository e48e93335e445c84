/*
 * Declares no members and only fixes the i0 type argument to SharedComponent.
 */
package app.analytics6

import app.shared.component.SharedComponent
import r.a.a.i0

class SharedComponentKey : i0<SharedComponent>()
