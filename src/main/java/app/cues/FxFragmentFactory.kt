package app.cues

import app.cues2.CuesFragment

class FxFragmentFactory(private val owner: ToolsFragment) : Function0<Any?> {

    /**
     * Each call returns a new CuesFragment, handed owner.toolsState through P0.
     */
    override fun invoke(): Any? {
        return CuesFragment().apply {
            com.facebook.login.t_2.P0(this, owner.toolsState, false, 2)
        }
    }
}
