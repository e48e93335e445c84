/*
 * Names v_2 for i0; SingletonServicesFactory looks it up with tag "main".
 */
package app.audio

import r.a.a.i0
import x.a.v_2

class MainScopeRef : i0<v_2>()
