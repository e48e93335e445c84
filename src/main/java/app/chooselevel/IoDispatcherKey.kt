/*
 * Subclass of i0 over v_2; ChooseLevelNewsProvider looks it up with the io tag.
 */
package app.chooselevel

import r.a.a.i0
import x.a.v_2

class IoDispatcherKey : i0<v_2>()
