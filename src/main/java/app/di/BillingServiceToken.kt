/*
 * BillingBindingFactory resolves its Analyst through this token, with no tag.
 */
package app.di

import app.dj.analytics.Analyst
import r.a.a.i0

class BillingServiceToken : i0<Analyst>()
