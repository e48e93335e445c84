/*
 * Declares a private, file-level subclass of i0 typed with OpenSamplesFeature.
 */
package app.sampler.packs.detail

import app.player.opensamples.OpenSamplesFeature
import r.a.a.i0

private class ItemTypeRef : i0<OpenSamplesFeature>()
