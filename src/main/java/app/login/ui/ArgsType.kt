/*
 * Subclass of i0 fixed to Lifecycle, which tidalTracksModule wraps in TT as the argument type.
 */
package app.login.ui

import androidx.lifecycle.Lifecycle
import r.a.a.i0

class ArgsType: i0<Lifecycle>()
