/*
 * Base fragment for one library list, with the subclass supplying the feature and a source tag. On
 * create it connects that feature with three things: the events relay, a list consumer built
 * around PlaylistsLoadedHandler, which hands item lists to the adapter, and
 * TidalLibraryStateConsumer for load states. When the view is made, the adapter goes into the
 * RecyclerView, swipe-to-refresh gets TidalRefreshListener, and a sticky header decoration is
 * added. Item taps go to a Callback that must be found in onAttach, before any tap can arrive.
 */
package app.tidal.library.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.academy.practice.BaseFragment
import dj.mixer.music.pro.sound.effects.R
import selrovex.tidal.library.adapter.LibraryAdapter
import selrovex.tidal.library.adapter.StickyHeaderDecoration
import tidal.api.model.LibraryItemType

abstract class CommonTidalLibraryListFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_tidal_library_list
    abstract val feature: TidalLibraryListBase
    abstract val sourceTag: String

    /**
     * Set once in onAttach. Because it is lateinit, reading it before then throws.
     */
    private lateinit var callback: Callback

    /**
     * One relay per fragment instance, passed to the feature in onCreate as its event input.
     */
    @JvmField val events = s.s.a.c.create<CommonTidalLibraryListEvents>()

    /**
     * A tap forwards the item's fields plus sourceTag, so the host can tell which list it came
     * from.
     */
    val adapter = LibraryAdapter {
        callback.onItemClicked(sourceTag, it.id, it.type, it.title, it.playlistDuration)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The first match wins, in this order: target fragment, nearest ancestor fragment
        // implementing Callback, context, then activity. If none matches, attach fails with the
        // exception below.
        callback = (targetFragment as? Callback)
            ?: (generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
                ?: (this.context as? Callback ?: activity as? Callback))

            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the feature is connected again whenever the fragment is
        // recreated.
        feature.connect(
            consumer = bindModel {
                u.q.j0.a_2.G(this, { it }, null, PlaylistsLoadedHandler(this@CommonTidalLibraryListFragment), 2, null)
            },
            events = events,
            state = TidalLibraryStateConsumer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvTidalLibraryList = requireView().findViewById<RecyclerView>(R.id.rvTidalLibraryList)
        rvTidalLibraryList.adapter = adapter

        val srlTidalLibrarySwipeRefresh =
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlTidalLibrarySwipeRefresh)

        srlTidalLibrarySwipeRefresh.setOnRefreshListener(TidalRefreshListener(this))
        // The predicate passes StickyHeaderDecoration the positions whose adapter view type is 3,
        // as the rows it treats as headers.
        rvTidalLibraryList.addItemDecoration(StickyHeaderDecoration(rvTidalLibraryList) {
            adapter.getItemViewType(it) == 3
        })
    }

    /**
     * Implemented by the host that receives item taps.
     */
    interface Callback {
        fun onItemClicked(
            sourceTag: String,
            id: String,
            type: LibraryItemType,
            title: String?,
            playlistDuration: Long?
        )
    }

    companion object {
        const val NO_VALUE = 0
    }

}
