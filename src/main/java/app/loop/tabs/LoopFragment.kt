/*
 * Hosts a two-tab loop screen with one tab per LoopMode, each showing its own child fragment in
 * fcvLoops bound to this fragment's player. onViewCreated builds the tabs and picks the starting
 * tab from saved state, switching to the manual tab when the manual loop has a range. It then
 * registers the listener and calls it once by hand. Selections and reselections log analytics,
 * except for the first selection on a restore and for academy players.
 */
package app.loop.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.analytics.tools.ToolsTracker as ToolsEffectsAnalytics
import app.loop.LoopFeature
import app.loop.LoopType
import app.track.model2.MixerSource as Player
import app.academy.practice.ThemedFragment
import app.loop.auto.LoopAutoFragment
import app.loop.controls.LoopManualFragment
import com.facebook.login.t_2
import com.google.android.material.tabs.TabLayout
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_loop.*
import org.kodein.di.generic.instance

class LoopFragment : ThemedFragment() {

    override val layoutId = R.layout.fragment_loop

    private val player: Player by lazy { t_2.C(this) }

    /**
     * The player is passed as the factory argument, so the feature resolved here is the one built
     * for this player.
     */
    private val loopFeature: LoopFeature by instance(fArg = { player })

    private val toolsEffectsAnalytics: ToolsEffectsAnalytics by instance()

    private val isAcademyPlayer: Boolean get() = player is Player.AcademySource

    /**
     * Collects the tabs in index order, skipping any index for which getTabAt returns null.
     */
    fun TabLayout.getTabs() = mutableListOf<TabLayout.Tab>().apply {
        for (i in 0 until tabCount) {
            getTabAt(i)?.let { add(it) }
        }
    }

    /**
     * Pending child transactions are run first so that a fragment committed by an earlier call is
     * found by its tag. When the tag is already present, for example a child restored by the
     * fragment manager, the existing fragment is kept and instance is never invoked.
     */
    private fun showLoopFragment(tag: String, instance: () -> Fragment) {
        childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.commit {
                replace(R.id.fcvLoops, instance.invoke(), tag)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // tlLoop is read only while the view exists; without a view no position is stored, and the
        // next creation falls back to tab 0.
        view?.let { outState.putInt(KEY_OPENED_TAB_POSITION, tlLoop.selectedTabPosition) }
    }

    // Set once the selection restored from saved state (or made for the academy player) was handled without analytics
    private var initialTabHandled: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoopMode.values().forEach { mode ->
            tlLoop.addTab(tlLoop.newTab().apply {
                tag = mode
                customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_loop_tab, tlLoop, false)
                setText(getString(when (mode) {
                            LoopMode.AUTO -> R.string.auto
                            LoopMode.MANUAL -> R.string.manual
                        }))
            })
        }

        // On first creation there is no bundle, so the first tab (AUTO) is used.
        var initialTabPosition = savedInstanceState?.getInt(KEY_OPENED_TAB_POSITION) ?: 0

        // A manual loop with a range overrides the saved tab: with AUTO at 0 and MANUAL at 1, a
        // saved 0 becomes 1.
        if (loopFeature.state.getLoop(LoopType.MANUAL).hasRange()) {
            val tabLayout = tlLoop
            initialTabPosition = (0 until tabLayout.tabCount)
                .firstOrNull { index -> tabLayout.getTabAt(index)?.tag == LoopMode.MANUAL } ?: 0
        }

        // The tab is selected before any listener is registered, so this selection triggers no
        // callback.
        tlLoop.selectTab(tlLoop.getTabAt(initialTabPosition), true)

        // The listener is invoked once by hand for the initial tab, because selectTab ran before
        // it was added. That call shows the child fragment and, with no saved state and a
        // non-academy player, logs the selection.
        tlLoop.addOnTabSelectedListener(LoopTabListener(
            onSelected = { tab: TabLayout.Tab ->
                when (tab.tag as LoopMode) {
                    LoopMode.AUTO -> {
                        // On a restore the first selection only sets initialTabHandled, so the
                        // restored tab is not logged again. For an academy player the flag is set
                        // on every selection and nothing is logged.
                        if (savedInstanceState != null && !initialTabHandled || isAcademyPlayer) initialTabHandled = true
                        else toolsEffectsAnalytics.logToolsSelected(player as Player.ControllerSource, "loop_auto")
                        showLoopFragment(LoopMode.AUTO.name) {
                            LoopAutoFragment().also { t_2.P0(it, player, false, 2) } }
                    }

                    LoopMode.MANUAL -> {
                        if (savedInstanceState != null && !initialTabHandled || isAcademyPlayer) initialTabHandled = true
                        else toolsEffectsAnalytics.logToolsSelected(player as Player.ControllerSource, "loop_manual")
                        showLoopFragment(LoopMode.MANUAL.name) {
                            LoopManualFragment().also { t_2.P0(it, player, false, 2) } }
                    }
                }
            },
            onReselected = { tab: TabLayout.Tab ->
                if (!isAcademyPlayer) {
                    // A reselection only logs analytics, skipped for academy players, and leaves
                    // the shown child fragment unchanged.
                    when (tab.tag as LoopMode) {
                        LoopMode.AUTO ->
                            toolsEffectsAnalytics.logToolsSelected(player as Player.ControllerSource, "loop_auto")

                        LoopMode.MANUAL ->
                            toolsEffectsAnalytics.logToolsSelected(player as Player.ControllerSource, "loop_manual")
                    }
                }
            }
        )
            .apply { onTabSelected(tlLoop.getTabAt(initialTabPosition)!!) })

        tlLoop.addOnLayoutChangeListener(LoopTabAutoSizeListener(this))
    }

    companion object {
        /**
         * Bundle key under which the selected tab index is saved and read back.
         */
        private const val KEY_OPENED_TAB_POSITION = "KEY_OPENED_TAB_POSITION"
    }
}
