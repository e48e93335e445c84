/*
 * Empty i0 subclass over Logger2, a class distinct from BillingRef although it has the same type
 * argument.
 */
package app.di.modules2

import app.logging.Logger2
import r.a.a.i0

class BillingRefB : i0<Logger2>()
