/*
 * Returns a new LogcatLogger, built with no arguments, on every call.
 */
package app.di.modules2

import app.logging.LogcatLogger

val HttpClientModule: r.a.a.r0.p.() -> LogcatLogger = {
    LogcatLogger()
}
