/*
 * Holds one featured entry's title, path and whether it has tracks and playlists.
 */
package explore.featured

import s.o.e.t.c

/**
 * Only the title's key, "name", differs from its field name.
 */
data class TidalFeaturedResponse(@c("name") val title: String,
                                 @c("path") val path: String,
                                 @c("hasTracks") val hasTracks: Boolean,
                                 @c("hasPlaylists") val hasPlaylists: Boolean)
