package app.selrovex.web.download

import r.a.a.i0

/**
 * Fixes WebTracksDependencies as i0's type argument, giving the DI module its result token.
 */
internal class WebDownloadTrackFeatureTypeRef : i0<WebTracksDependencies>()
