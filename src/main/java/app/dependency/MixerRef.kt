/*
 * An i0 subclass whose only content is the type argument LoginStore.
 */
package app.dependency

import app.login.model.LoginStore
import r.a.a.i0

class MixerRef : i0<LoginStore>()
