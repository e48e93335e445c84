/*
 * BillingBindingFactory resolves a Context through this token, with no tag.
 */
package app.di

import android.content.Context
import r.a.a.i0

class ContextToken : i0<Context>()
