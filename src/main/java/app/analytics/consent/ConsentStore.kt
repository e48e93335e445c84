/*
 * Gives the consent store a named type built on c, with Unit arguments.
 */
package app.analytics.consent

import s.f.a.j.c

interface ConsentStore : c<Unit, Unit, Nothing>
