/*
 * Declares a private, file-level subclass of i0 typed with GetSamplesFeature.
 */
package app.sampler.packs.detail

import app.dj.samples.GetSamplesFeature
import r.a.a.i0

private class ModelTypeRef : i0<GetSamplesFeature>()
