/*
 * Empty i0 subclass over Application, unlike the Activity-typed refs beside it.
 */
package app.ads.interstitial2

import android.app.Application
import r.a.a.i0

internal class ApplicationRef : i0<Application>()
