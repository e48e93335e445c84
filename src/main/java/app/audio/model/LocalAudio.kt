/*
 * Immutable value describing one audio item by id, content Uri, name and size.
 */
package app.audio.model

import android.net.Uri

data class LocalAudio(
    val id: String,
    val uri: Uri,
    val name: String,
    val size: Int
)
