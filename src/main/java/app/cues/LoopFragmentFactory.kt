package app.cues

import androidx.fragment.app.Fragment
import app.loop.tabs.LoopFragment

class LoopFragmentFactory(private val owner: ToolsFragment) : Function0<Fragment> {

    /**
     * Each call returns a new LoopFragment, handed owner.toolsState through P0.
     */
    override fun invoke(): Fragment {
        return LoopFragment().apply {
            com.facebook.login.t_2.P0(this, owner.toolsState, false, 2)
        }
    }
}
