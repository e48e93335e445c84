/*
 * Subclass of i0 over v_2 that ChooseLevelNewsProvider looks up with the main tag.
 */
package app.chooselevel

import r.a.a.i0
import x.a.v_2

class MainDispatcherKey : i0<v_2>()
