// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_tidal_library.
package kotlinx.android.synthetic.main.fragment_tidal_library

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dj.mixer.music.pro.sound.effects.R

val Fragment.tblTidalCategories: TabLayout get() = view!!.findViewById<TabLayout>(R.id.tblTidalCategories)!!
val Fragment.vpTidalLibraryCategoriesViewPager: ViewPager2 get() = view!!.findViewById<ViewPager2>(R.id.vpTidalLibraryCategoriesViewPager)!!
