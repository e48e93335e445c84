/*
 * Declares an empty i0 subclass typed to GetHasPremiumStore.
 */
package app.di

import app.purchase.premium.GetHasPremiumStore
import r.a.a.i0

class AnalyzeCommandToken : i0<GetHasPremiumStore>()
