/*
 * Empty subclass of i0 with LogcatLogger as its type argument.
 */
package app.di.modules2

import app.logging.LogcatLogger
import r.a.a.i0

class HttpClientRef : i0<LogcatLogger>()
