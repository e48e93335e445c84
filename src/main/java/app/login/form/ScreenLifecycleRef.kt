/*
 * DI key reference whose type parameter is Lifecycle.
 */
package app.login.form

import androidx.lifecycle.Lifecycle
import org.di.core.DiKeyRef

class ScreenLifecycleRef : DiKeyRef<Lifecycle>()
