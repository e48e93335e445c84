/*
 * Shows the Tidal playlists list in the shared library-list fragment, using the presenter bound
 * under PLAYLISTS_TAG with this fragment's lifecycle. A scroll listener, attached in onViewCreated
 * and detached in onDestroyView, sends Retry when the list reaches its end, and the presenter maps
 * that to a load-more request.
 */
package app.tidal.playlists

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tidal.library.common.CommonTidalLibraryListFragment
import app.tidal.library.common.TidalLibraryListBase
import app.tidal.library.common.CommonTidalLibraryListEvents as TidalLibraryListEvent
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class TidalPlaylistsFragment : CommonTidalLibraryListFragment() {

    /**
     * Kodein resolves this lazily on first access, so the factory receives the lifecycle current
     * at that moment.
     */
    private val bindings by instance<Lifecycle, TidalLibraryListBase>(tag = "PLAYLISTS_TAG") { lifecycle }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast is unchecked, so the list must use a LinearLayoutManager or a subclass,
            // otherwise this throws.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            // findFirstVisibleItemPosition returns -1 when no item is visible, which the check
            // below excludes; lists with fewer than 50 items never send Retry.
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            // For example, 10 visible items, first visible position 45 and 55 items in total gives
            // 55 >= 55, so the end has been reached.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                //reach end of list
                if (pastVisibleItems >= 0 && totalItemCount >= 50) {
                    events.accept(TidalLibraryListEvent.Retry)
                }
            }
        }
    }

    override val feature: TidalLibraryListBase
        get() = bindings

    override val sourceTag: String
        get() = getString(R.string.tidal_playlists)

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.rvTidalLibraryList)!!.removeOnScrollListener(scrollListener)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<RecyclerView>(R.id.rvTidalLibraryList)!!.addOnScrollListener(scrollListener)
    }
}
