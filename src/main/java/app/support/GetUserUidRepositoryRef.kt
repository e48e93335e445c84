/*
 * Subclass of i0 over LoginUserInfoProvider, the key for ContactSupportFactory's lookup.
 */
package app.support

import s.a.h.login.repository.LoginUserInfoProvider
import r.a.a.i0

class GetUserUidRepositoryRef: i0<LoginUserInfoProvider>()
