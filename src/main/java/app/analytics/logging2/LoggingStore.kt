/*
 * Gives the logging store a named type built on c, with Unit arguments.
 */
package app.analytics.logging2

import s.f.a.j.c

interface LoggingStore : c<Unit, Unit, Nothing>
