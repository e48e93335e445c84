/*
 * Holds a list of manifest responses, each with its own url list.
 */
package explore.manifest

import s.o.e.t.c

data class TidalTrackManifestEmuResponse(@c("urls") val manifestUrls: List<TidalTrackManifestRegularResponse>)
