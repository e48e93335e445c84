/*
 * Serializable row model for a track list. The secondary constructor derives the A and B playing
 * flags and the played flag from open-file and history states. It also computes openKeyPosition by
 * comparing the track's openKey with a reference key. The list diff identifies a row by its id
 * together with that position.
 */
package app.drive.browser.tabs

import app.core.sorting.SortableItem
import app.player.event.OpenFileState
import player.track.PlayingHistoryState
import com.facebook.login.t_2
import java.io.Serializable

/**
 * Data class equality covers every property, and imageBytes, being an array, is compared by
 * reference.
 */
data class TrackItem(
    val id: String,
    val title: String?,
    val image: String?,
    val imageBytes: ByteArray?,
    val artist: String?,
    val lengthSec: Int,
    val tag: String?,
    val bpm: Float?,
    val openKey: String?,
    val musicalKey: String?,
    val path: String?,
    val playingA: Boolean,
    val playingB: Boolean,
    val played: Boolean,
    val original: SortableItem,
    val openKeyPosition: Int?,
    val isLocked: Boolean
) : Serializable {

    /**
     * The key argument is used only for keyPosition, and t_2.z0(openKey) fills musicalKey between
     * openKey and path, following the primary constructor's order; playingA is false when that
     * side's fileInfo is null.
     */
    constructor(
        id: String,
        title: String?,
        image: String?,
        imageBytes: ByteArray?,
        artist: String?,
        lengthSec: Int,
        tag: String?,
        bpm: Float?,
        openKey: String?,
        path: String?,
        openFileStateA: OpenFileState,
        openFileStateB: OpenFileState,
        playingHistoryStateA: PlayingHistoryState,
        playingHistoryStateB: PlayingHistoryState,
        original: SortableItem,
        key: String?,
        isLocked: Boolean
    ) : this(
        id,
        title,
        image,
        imageBytes,
        artist,
        lengthSec,
        tag,
        bpm,
        openKey,
        t_2.z0(openKey),
        path,
        openFileStateA.fileInfo?.id == id,
        openFileStateB.fileInfo?.id == id,
        t_2.X(playingHistoryStateA, id) || t_2.X(playingHistoryStateB, id),
        original,
        keyPosition(openKey, key),
        isLocked,
    )

}

// -3: same key, -2: paired key, -1: two steps below, 0: two steps above (wrapping within 1..24);
// otherwise the track's own key number
private fun keyPosition(openKey: String?, key: String?): Int? {
    // When openKey is absent this is null, no comparison below can match, and the function falls
    // through to return null.
    val openKeyNumber = openKey?.let { t_2.A0(it) }
    // Without a reference key there is nothing to compare, so the result is null whatever openKey
    // holds.
    val number = key?.let { t_2.A0(it) } ?: return null
    if (number == openKeyNumber) return -3
    // Numbers pair as (1,2), (3,4) up to (23,24): an even number pairs with the one below and an
    // odd number with the one above, so 7 gives 8 and 8 gives 7.
    val nextKey = if (number % 2 == 0) {
        (number - 1).let { if (it < 1) 24 + it else it }
    } else {
        (number + 1).let { if (it > 24) it - 24 else it }
    }
    if (nextKey == openKeyNumber) return -2
    // For example, number 1 gives ak -1, which wraps to 23; if openKeyNumber is 23, the result is
    // -1.
    val ak = number - 2
    val ak2 = if (ak < 1) 24 + ak else ak
    if (ak2 == openKeyNumber) return -1
    // For example, number 24 gives bk 26, which wraps to 2.
    val bk = number + 2
    val bk2 = if (bk > 24) bk - 24 else bk
    if (bk2 == openKeyNumber) return 0
    // The checks run in the order -3, -2, -1, 0, so the first match wins.
    return openKeyNumber
}
