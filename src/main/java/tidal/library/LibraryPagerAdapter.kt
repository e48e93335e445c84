/*
 * Supplies two pages to a ViewPager2: the playlists fragment at position 0 and the explore
 * fragment at every other position, of which only 1 exists.
 */
package tidal.library

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tidal.tracks.explore.ExploreFragment
import app.tidal.playlists.TidalPlaylistsFragment

class LibraryPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            TidalPlaylistsFragment()
        } else {
            ExploreFragment()
        }
    }

    override fun getItemCount(): Int = 2
}
