/*
 * Empty i0 subclass over AdsSdkInitializer, the type that ActivityViewFactory builds.
 */
package app.ads.interstitial2

import app.ads.advt.manager.AdsSdkInitializer
import r.a.a.i0

internal class ViewRef2 : i0<AdsSdkInitializer>()
