/*
 * Lets a fragment inflate its layout with a theme taken from its arguments. When KEY_THEME is
 * present, onAttach wraps the host context in a ContextThemeWrapper. onCreateView then clones the
 * inflater onto that context before BaseFragment inflates layoutId.
 */
package app.academy.practice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper

abstract class ThemedFragment : BaseFragment() {

    private var themedContext: Context? = null

    /**
     * Read once and cached. It is null when the arguments are missing or lack KEY_THEME, and later
     * changes to the arguments are not seen.
     */
    private val themeResIdLazy = lazy {
        arguments?.takeIf { it.containsKey("KEY_THEME") }?.getInt("KEY_THEME")
    }

    fun requireThemedContext(): Context {
        // Only valid between onAttach and onDetach; outside that window it throws.
        return themedContext ?: throw IllegalStateException("Fragment $this not attached to a context.")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        themeResIdLazy.value?.let {
            themedContext = ContextThemeWrapper(context, it)
        } ?: run {
            themedContext = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val wrappedInflater = inflater.cloneInContext(requireThemedContext())

        return super.onCreateView(wrappedInflater, container, savedInstanceState)
    }

    override fun onDetach() {
        themedContext = null
        super.onDetach()
    }
}
