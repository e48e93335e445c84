/*
 * Holds the opened flag together with album art bytes and a file path, either of which may be
 * null.
 */
package app.deck.player

data class AlbumArtViewModel(val opened: Boolean, val albumArt: Pair<ByteArray?, String?>)
