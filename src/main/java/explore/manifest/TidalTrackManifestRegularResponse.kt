/*
 * Holds the plain list of url strings for one track manifest.
 */
package explore.manifest

import s.o.e.t.c

data class TidalTrackManifestRegularResponse(@c("urls") val urls: List<String>)
