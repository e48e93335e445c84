/*
 * An i0 subclass whose only content is the type argument TutorialState.
 */
package app.dependency

import app.flags.TutorialState
import r.a.a.i0

class WalletRef : i0<TutorialState>()
