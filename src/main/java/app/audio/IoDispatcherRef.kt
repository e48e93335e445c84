/*
 * Names v_2 for i0; looked up with tag "io" and with "main".
 */
package app.audio

import r.a.a.i0
import x.a.v_2

class IoDispatcherRef : i0<v_2>()
