/*
 * Counterpart of MainDispatcherKey used by ChooseLevelStateProvider, also with the main tag.
 */
package app.chooselevel

import r.a.a.i0
import x.a.v_2

class MainDispatcherRef : i0<v_2>()
