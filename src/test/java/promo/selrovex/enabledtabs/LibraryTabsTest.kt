/*
 * Opens the mixer under a served selrovex_tabs feature, reaches the library through the add-track
 * button, and checks the library's drawer and tracks screen. It first waits until the app's tabs
 * config holder, taken from the Kodein container, emits the served default, so the later checks
 * see the served tabs. rows() lays the drawer out before reading it.
 */
package promo.selrovex.enabledtabs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drive.browser.MainSelrovexFragment
import app.promo.config.SelrovexTabsConfigHolder
import app.library.track.mapping.LibraryFragment
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import configserver.ServedConfigRule
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library's tabs from the config: only the enabled tabs show, in the config's order, and the config's default tab
 * is selected and its tracks screen shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryTabsTest {

    @get:Rule
    val start = MixerStart()

    /**
     * Three tabs, with dj_it disabled, so the drawer should show files and then web, with files as
     * the default.
     */
    @get:Rule
    val config = ServedConfigRule.feature("selrovex_tabs", """{"default_selected_tab": "files", "tab_list": [
        {"tab": "files", "enabled": true}, {"tab": "dj_it", "enabled": false}, {"tab": "web", "enabled": true}]}""")

    @Test
    fun libraryShowsTheEnabledTabsOfTheConfigWithItsDefaultSelected() {
        val controller = start.openMixer()
        val activity = controller.requireActivity()
        val tabsConfig = (activity.application as KodeinAware).kodein.direct.instance<SelrovexTabsConfigHolder>()
        // singleOrNull is null for zero or several emitted values, so this holds only once exactly
        // one config value has arrived and it names files.
        MixerStart.waitFor("the served tabs config") { tabsConfig.feature.test().values().singleOrNull()?.defaultSelectedTab == "files" }
        // The button sits inside the fcvAddTrackA container; waiting for both keeps the click
        // below from landing on a null view.
        MixerStart.waitFor("add-track button") { controller.view?.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) != null }
        controller.requireView().findViewById<View>(R.id.fcvAddTrackA).findViewById<View>(R.id.btnAddTrack).performClick()
        var library: MainSelrovexFragment? = null
        MixerStart.waitFor("library") {
            // The library is found by its fragment tag, and its view must exist before requireView
            // is called on it.
            library = controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment
            library?.view != null
        }
        val drawer = library!!.requireView().findViewById<RecyclerView>(R.id.rvSelrovexDrawer)
        fun rows(): List<TextView> {
            // Measuring and laying out at a fixed 1080 by 2000 makes the RecyclerView create child
            // rows for its current items; each call redoes this so the rows follow the latest
            // data.
            drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            drawer.layout(0, 0, 1080, 2000)
            return (0 until drawer.childCount).map { drawer.getChildAt(it).findViewById(R.id.tvSelrovexDrawerText) }
        }
        MixerStart.waitFor("the config's tabs (config requests ${config.server.requests})") {
            // The list must hold exactly two rows, files then web, so the disabled dj_it tab is
            // dropped and the config's order is kept.
            rows().map { it.text.toString() } == listOf(activity.getString(R.string.files), activity.getString(R.string.selrovex_web))
        }
        // Only the first row, files, is selected, as default_selected_tab asks.
        assertEquals(listOf(true, false), rows().map { it.isSelected })
        MixerStart.waitFor("the files tab's tracks") { library!!.childFragmentManager.findFragmentById(R.id.fcvTracks) is LibraryFragment }
    }
}
