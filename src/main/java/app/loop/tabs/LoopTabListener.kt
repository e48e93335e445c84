/*
 * Adapts two lambdas to TabLayout's selection listener, forwarding selections and reselections to
 * them and ignoring unselections.
 */
package app.loop.tabs

import com.google.android.material.tabs.TabLayout

class LoopTabListener(
    private val onSelected: (TabLayout.Tab) -> Unit,
    private val onReselected: (TabLayout.Tab) -> Unit
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = onReselected(tab)

}
