package app.cues

import androidx.fragment.app.Fragment
import app.cues2.CuesFragment

class FxFragmentFactory(private val owner: ToolsFragment) : Function0<Fragment> {

    /**
     * Each call returns a new CuesFragment, handed owner.toolsState through P0.
     */
    override fun invoke(): Fragment {
        return CuesFragment().apply {
            com.facebook.login.t_2.P0(this, owner.toolsState, false, 2)
        }
    }
}
