package app.dj.mixer.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Writes into the fragment's arguments (created when it has none) and returns the fragment.
 */
fun <T : Fragment> T.addArgs(init: Bundle.() -> Unit): T = apply {
    arguments = (arguments ?: Bundle()).apply(init)
}
