/*
 * Member-less internal subclass of i0 that fixes its type argument to OpenSamplesFeature.
 */
package app.audio

import app.player.opensamples.OpenSamplesFeature
import r.a.a.i0

internal class ShopCatalogRef : i0<OpenSamplesFeature>()
