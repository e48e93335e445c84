/*
 * Explore screen of the shared Tidal library list, filling CommonTidalLibraryListFragment's
 * feature and source label. The feature lookup uses EXPLORE_TAG and this fragment's own lifecycle.
 */
package app.tidal.tracks.explore

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.tidal.library.common.CommonTidalLibraryListFragment
import app.tidal.library.common.TidalLibraryListBase
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0

class ExploreFragment : CommonTidalLibraryListFragment() {

    private class LifecycleTypeToken : i0<Lifecycle>()

    private class PresenterTypeToken : i0<TidalLibraryListBase>()

    // lazy delegate retrieving the bindings registered under the explore tag, created with this fragment's lifecycle
    override val feature: TidalLibraryListBase by x.a.b0.b.a_2.e(
        this,
        TT(LifecycleTypeToken()),
        TT(PresenterTypeToken()),
        "EXPLORE_TAG"
    ) { lifecycle }

    /**
     * Read through getString on every access, so the fragment must be attached to a context when
     * this is read.
     */
    override val sourceTag: String
        get() = getString(R.string.tidal_explore)

}
