/*
 * Holds a WAV file path and file name, plus nullable title, artist, album, comment and album-art
 * path.
 */
package com.dradario.djit.data.db.tracktosave

data class TrackToSaveEntity(
    val wavPath: String,
    val fileName: String,
    val title: String?,
    val artist: String?,
    val album: String?,
    val comment: String?,
    val albumArtPath: String?
)
