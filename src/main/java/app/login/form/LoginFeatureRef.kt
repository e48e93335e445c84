/*
 * DI key reference for the LoginStore that LoginBindingsFactory resolves.
 */
package app.login.form

import app.login.model.LoginStore
import org.di.core.DiKeyRef

class LoginFeatureRef : DiKeyRef<LoginStore>()
