/*
 * DI key reference whose type parameter is LoginBindings.
 */
package app.login.form

import org.di.core.DiKeyRef

class LoginBindingsKeyRef : DiKeyRef<LoginBindings>()
