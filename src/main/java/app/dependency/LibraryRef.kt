/*
 * Names GetHasPremiumFeature as i0's type argument; ArgsBinderFactory passes it to TT.
 */
package app.dependency

import app.purchase.premium.GetHasPremiumFeature
import r.a.a.i0

class LibraryRef : i0<GetHasPremiumFeature>()
