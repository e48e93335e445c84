/*
 * Each call creates a new FxEffectsFragment with the user_choice argument set to true, then passes
 * it and the owner's toolsState to O0.
 */
package app.cues

import androidx.fragment.app.Fragment
import android.os.Bundle
import app.fx.effect.lock.FxEffectsFragment

class UserChoiceFragmentFactory(private val owner: ToolsFragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return FxEffectsFragment().apply {
            // A new Bundle replaces any arguments the fragment had, so user_choice is its only
            // entry.
            arguments = Bundle().apply {
                putBoolean("user_choice", true)
            }
            com.facebook.login.t_2.O0(this, owner.toolsState)
        }
    }
}
