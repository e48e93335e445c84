/*
 * Empty i0 subclass over ConsentRepository, used by the lookup in ActivityViewFactory.
 */
package app.ads.interstitial2

import app.consent2.ConsentRepository
import r.a.a.i0

internal class GlobalHolderRef : i0<ConsentRepository>()
