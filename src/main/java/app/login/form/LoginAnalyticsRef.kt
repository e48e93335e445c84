/*
 * DI key reference for the AnalystHolder that LoginBindingsFactory looks up.
 */
package app.login.form

import app.analytics.holder.AnalystHolder
import org.di.core.DiKeyRef

class LoginAnalyticsRef : DiKeyRef<AnalystHolder>()
