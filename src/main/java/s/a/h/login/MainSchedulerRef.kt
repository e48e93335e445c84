/*
 * Passed to TT when LoginAuxProvider looks up the v_2 tagged "main".
 */
package s.a.h.login

import r.a.a.i0
import x.a.v_2

class MainSchedulerRef : i0<v_2>()
