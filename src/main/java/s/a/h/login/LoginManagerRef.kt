/*
 * Passed to TT when LoginAuxProvider looks up the untagged LoginManager.
 */
package s.a.h.login

import s.a.h.login.repository.LoginManager
import r.a.a.i0

class LoginManagerRef : i0<LoginManager>()
