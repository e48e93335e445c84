/*
 * Writes a track, an optional category key and a search flag into a fragment argument Bundle; a
 * null category key leaves that entry out.
 */
package app.selrovex.rewarded

import android.os.Bundle
import app.core.sorting.SortableItem

internal class ArgsInitializer(
    private val track: SortableItem,
    private val categoryKey: String?,
    private val isSearch: Boolean
) : (Bundle) -> Unit {

    override fun invoke(args: Bundle) {
        args.putSerializable("REWARDED_DJ_TRACK", track)
        categoryKey?.let {
            args.putString("CATEGORY_DJ_TRACK_KEY", it)
        }
        args.putBoolean("IS_SEARCH_KEY", isSearch)
    }
}
