/*
 * Hosts a two-page ViewPager2 of library screens tied to a TabLayout, and forwards item clicks
 * from child list fragments to a Callback found at attach time. onAttach must resolve that
 * Callback before any click arrives. onViewCreated builds the pager, the tab mediator and the tab
 * styling, and onDestroyView detaches the mediator again.
 */
package tidal.library

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.academy.practice.BaseFragment
import app.tidal.library.common.CommonTidalLibraryListFragment
import tidal.api.model.LibraryItemType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_tidal_library.*

class TidalLibraryFragment : BaseFragment(), CommonTidalLibraryListFragment.Callback {

    // region Fields
    private var tabMediator: TabLayoutMediator? = null
    // Set in onAttach; a click handled before that would throw because the lateinit property is
    // still uninitialised.
    private lateinit var callback: Callback
    // endregion

    override val layoutId: Int = R.layout.fragment_tidal_library

    override fun onItemClicked(rootFolder: String, id: String, type: LibraryItemType, title: String?, value: Long?) {
        // The arguments are reordered: rootFolder becomes libraryType and value becomes
        // amountOfItems.
        callback.onItemSelected(id, type, title, rootFolder, value)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order: targetFragment first, then the nearest ancestor fragment implementing
        // Callback, then the context, then the activity.
        val cb = when {
            targetFragment is Callback -> targetFragment as Callback

            else -> {
                var foundCallback: Callback? = null
                var parent = parentFragment
                while (parent != null) {
                    if (parent is Callback) {
                        foundCallback = parent
                        break
                    }
                    parent = parent.parentFragment
                }
                when {
                    foundCallback != null -> foundCallback
                    this.context is Callback -> this.context as Callback
                    activity is Callback -> activity as Callback
                    else -> null
                }
            }
        }
        // Attaching without any Callback host fails here, at attach time, rather than on the first
        // click.
        callback = cb ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onDestroyView() {
        // The mediator refers to this view's TabLayout and pager, so it is detached and dropped
        // with the view; onViewCreated makes a new one.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is turned off, so pages change only through the tabs.
        vpTidalLibraryCategoriesViewPager.isUserInputEnabled = false
        vpTidalLibraryCategoriesViewPager.adapter =
            LibraryPagerAdapter(this)

        tabMediator = TabLayoutMediator(tblTidalCategories, vpTidalLibraryCategoriesViewPager, TidalTabConfigurator(this))
            .apply { attach() }
        // register the tab listener only once; TabLayout skips a listener it already holds
        val tabStyleListener = TabStyleListener()
        tblTidalCategories.addOnTabSelectedListener(tabStyleListener)
    }

    class TabStyleListener : TabLayout.OnTabSelectedListener {
        /**
         * The tab's custom view is set to bold here and back to normal in onTabUnselected; anything other than a
         * TextView is left alone.
         */
        override fun onTabSelected(p0: TabLayout.Tab?) {
            val textView = p0?.customView as? TextView
            textView?.setTypeface(null, Typeface.BOLD)
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
            val textView = p0?.customView as? TextView
            textView?.setTypeface(null, Typeface.NORMAL)
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    interface Callback {
        /**
         * title, libraryType and amountOfItems may be null; they are passed straight through from
         * the list fragment's click.
         */
        fun onItemSelected(internalId: String, type: LibraryItemType, title: String?, libraryType: String?, amountOfItems: Long?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
